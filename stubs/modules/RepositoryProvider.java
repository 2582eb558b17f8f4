// Stand-in for Firebase In-App Messaging's ApiClientModule factory of the API client (not served): its gRPC client (asked for when used), application and provider installer.
package modules;

import android.app.Application;

import domain.ApiClient;
import domain.Cache;

import inject.Provider;

public final class RepositoryProvider implements Provider {
    public final BaseModule module;
    public final Provider grpcClient;
    public final Provider application;
    public final Provider providerInstaller;

    public RepositoryProvider(BaseModule module, Provider grpcClient, Provider application, Provider providerInstaller) {
        this.module = module;
        this.grpcClient = grpcClient;
        this.application = application;
        this.providerInstaller = providerInstaller;
    }

    @Override
    public Object get() {
        return new ApiClient(grpcClient, (Application) application.get(), (Cache) providerInstaller.get());
    }
}
