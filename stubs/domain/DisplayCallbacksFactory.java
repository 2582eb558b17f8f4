// Stand-in for Firebase In-App Messaging's DisplayCallbacksFactory (not served): makes the callbacks a shown message reports to.
package domain;

import deviceinfo.DeviceInfo;
import limits.RateLimiterConfig;

/**
 * Only holds its eight dependencies. Unlike the Firebase factory, it has no method that makes
 * display callbacks for a shown message.
 */
public final class DisplayCallbacksFactory {
    public final Token impressionStorage;
    public final DeviceInfo clock;
    public final Network schedulers;
    public final Counter rateLimiterClient;
    public final Session campaignCache;
    public final RateLimiterConfig appForegroundRateLimit;
    public final MetricsLoggerClient metricsLogger;
    public final DataCollectionHelper dataCollectionHelper;

    public DisplayCallbacksFactory(Token impressionStorage, DeviceInfo clock, Network schedulers, Counter rateLimiterClient, Session campaignCache, RateLimiterConfig appForegroundRateLimit, MetricsLoggerClient metricsLogger, DataCollectionHelper dataCollectionHelper) {
        this.impressionStorage = impressionStorage;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiterClient = rateLimiterClient;
        this.campaignCache = campaignCache;
        this.appForegroundRateLimit = appForegroundRateLimit;
        this.metricsLogger = metricsLogger;
        this.dataCollectionHelper = dataCollectionHelper;
    }
}
