// Stand-in for Connect SDK: the provider that looks for AirPlay devices (mDNS _airplay._tcp). This replacement has no
// AirPlayService implementation to talk to such devices, so this provider searches for none and reports
// no service; it exists so the app can register and unregister the service type.
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZeroconfDiscoveryProvider implements DiscoveryProvider {
    private final Context context;
    private final List<DiscoveryProviderListener> listeners = new CopyOnWriteArrayList<>();

    public ZeroconfDiscoveryProvider(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        // No AirPlayService implementation exists in this replacement: nothing to search for.
    }

    @Override
    public void stop() {
        // Nothing was started.
    }

    @Override
    public void addListener(DiscoveryProviderListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(DiscoveryProviderListener listener) {
        listeners.remove(listener);
    }
}
