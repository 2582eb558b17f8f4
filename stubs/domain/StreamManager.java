// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager (not served): the stream of messages to show, from the triggers, campaigns, limits and helpers it is built with.
package domain;

import app.installations.InstallationsClient;
import deviceinfo.DeviceInfo;
import java.util.concurrent.Executor;
import lifecycle.Lifecycle;
import limits.RateLimiterConfig;

/**
 * Stores the fifteen dependencies and nothing more. Unlike InAppMessageStreamManager, it has no
 * method that builds the message stream from the foreground and programmatic triggers, so nothing
 * here ever reads the campaign cache, rate limiter or impression storage.
 */
public final class StreamManager {
    public final Lifecycle appForegroundEvents;
    public final Lifecycle programmaticTriggerEvents;
    public final Session campaignCache;
    public final DeviceInfo clock;
    public final ApiClient apiClient;
    public final DataStore analyticsEventsManager;
    public final Network schedulers;
    public final Token impressionStorage;
    public final Counter rateLimiterClient;
    public final RateLimiterConfig appForegroundRateLimit;
    public final TestDeviceHelper testDeviceHelper;
    public final InstallationsClient installations;
    public final DataCollectionHelper dataCollectionHelper;
    public final AppConfig abtIntegrationHelper;
    public final Executor blockingExecutor;

    public StreamManager(Lifecycle appForegroundEvents, Lifecycle programmaticTriggerEvents, Session campaignCache, DeviceInfo clock, ApiClient apiClient, DataStore analyticsEventsManager, Network schedulers, Token impressionStorage, Counter rateLimiterClient, RateLimiterConfig appForegroundRateLimit, TestDeviceHelper testDeviceHelper, InstallationsClient installations, DataCollectionHelper dataCollectionHelper, AppConfig abtIntegrationHelper, Executor blockingExecutor) {
        this.appForegroundEvents = appForegroundEvents;
        this.programmaticTriggerEvents = programmaticTriggerEvents;
        this.campaignCache = campaignCache;
        this.clock = clock;
        this.apiClient = apiClient;
        this.analyticsEventsManager = analyticsEventsManager;
        this.schedulers = schedulers;
        this.impressionStorage = impressionStorage;
        this.rateLimiterClient = rateLimiterClient;
        this.appForegroundRateLimit = appForegroundRateLimit;
        this.testDeviceHelper = testDeviceHelper;
        this.installations = installations;
        this.dataCollectionHelper = dataCollectionHelper;
        this.abtIntegrationHelper = abtIntegrationHelper;
        this.blockingExecutor = blockingExecutor;
    }
}
