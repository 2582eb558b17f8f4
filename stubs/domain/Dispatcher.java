// Stand-in for Firebase In-App Messaging's DisplayCallbacksFactory factory (not served, unscoped): a new callbacks factory from its eight dependencies on each ask.
package domain;

import deviceinfo.DeviceInfo;

import inject.Provider;

import limits.RateLimiterConfig;

public final class Dispatcher implements Provider {
    public final Provider[] dependencies;

    public Dispatcher(Provider impressionStorage, Provider clock, Provider schedulers, Provider rateLimiterClient, Provider campaignCache, Provider appForegroundRateLimit, Provider metricsLogger, Provider dataCollectionHelper) {
        this.dependencies = new Provider[] {impressionStorage, clock, schedulers, rateLimiterClient, campaignCache, appForegroundRateLimit, metricsLogger, dataCollectionHelper};
    }

    @Override
    public Object get() {
        Provider[] d = dependencies;
        return new DisplayCallbacksFactory((Token) d[0].get(), (DeviceInfo) d[1].get(), (Network) d[2].get(), (Counter) d[3].get(), (Session) d[4].get(), (RateLimiterConfig) d[5].get(), (MetricsLoggerClient) d[6].get(), (DataCollectionHelper) d[7].get());
    }
}
