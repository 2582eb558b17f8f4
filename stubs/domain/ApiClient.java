// Stand-in for Firebase In-App Messaging's ApiClient (not served): its gRPC client (asked for when first used), application and provider installer.
package domain;

import android.app.Application;
import inject.Provider;

public final class ApiClient {
    public final Provider grpcClient;
    public final Application application;
    public final Cache providerInstaller;

    public ApiClient(Provider grpcClient, Application application, Cache providerInstaller) {
        this.grpcClient = grpcClient;
        this.application = application;
        this.providerInstaller = providerInstaller;
    }
}
