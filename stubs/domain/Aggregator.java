// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager factory (not served): the stream manager from its fifteen dependencies.
package domain;

import app.installations.InstallationsClient;

import deviceinfo.DeviceInfo;

import inject.Provider;

import java.util.concurrent.Executor;

import lifecycle.Lifecycle;

import limits.RateLimiterConfig;

/**
 * Each get() builds a new StreamManager from untyped providers cast by position. A provider passed
 * out of order therefore fails with ClassCastException at get(), where Dagger's typed factory
 * would not compile.
 */
public final class Aggregator implements Provider {
    public final Provider[] dependencies;

    public Aggregator(Provider appForegroundEvents, Provider programmaticTriggerEvents, Provider campaignCache, Provider clock, Provider apiClient, Provider analyticsEventsManager, Provider schedulers, Provider impressionStorage, Provider rateLimiterClient, Provider appForegroundRateLimit, Provider testDeviceHelper, Provider installations, Provider dataCollectionHelper, Provider abtIntegrationHelper, Provider blockingExecutor) {
        this.dependencies = new Provider[] {appForegroundEvents, programmaticTriggerEvents, campaignCache, clock, apiClient, analyticsEventsManager, schedulers, impressionStorage, rateLimiterClient, appForegroundRateLimit, testDeviceHelper, installations, dataCollectionHelper, abtIntegrationHelper, blockingExecutor};
    }

    @Override
    public Object get() {
        Provider[] d = dependencies;
        return new StreamManager((Lifecycle) d[0].get(), (Lifecycle) d[1].get(), (Session) d[2].get(), (DeviceInfo) d[3].get(), (ApiClient) d[4].get(), (DataStore) d[5].get(), (Network) d[6].get(), (Token) d[7].get(), (Counter) d[8].get(), (RateLimiterConfig) d[9].get(), (TestDeviceHelper) d[10].get(), (InstallationsClient) d[11].get(), (DataCollectionHelper) d[12].get(), (AppConfig) d[13].get(), (Executor) d[14].get());
    }
}
