// Stand-in for four of Firebase In-App Messaging's Dagger factories (not served), one class after R8: kind 0 the application (ApplicationModule), 1 the service host (GrpcChannelModule), 2 the API key headers (GrpcClientModule), 3 the system clock (SystemClockModule).
package modules;

import deviceinfo.DeviceInfo;

import inject.Provider;

import java.util.LinkedHashMap;
import java.util.Map;

import prefs.Preferences;

public final class ServiceModule implements Provider {
    public final Object module;
    public final int kind;

    public ServiceModule(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return ((Preferences) module).application;
            case 1:
                return "firebaseinappmessaging.googleapis.com";
            case 2: {
                RequestModule request = (RequestModule) module;
                // A plain two-entry map here; the library builds gRPC Metadata that also carries
                // an X-Android-Cert header.
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("X-Goog-Api-Key", request.apiKey);
                headers.put("X-Android-Package", request.packageName);
                return headers;
            }
            default:
                return new DeviceInfo();
        }
    }
}
