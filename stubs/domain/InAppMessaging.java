// Stand-in for FirebaseInAppMessaging (not served): the messaging entry point over its stream manager, triggers and helpers.
package domain;

import app.installations.InstallationsClient;
import java.util.concurrent.Executor;

/**
 * Only keeps what it is given. Unlike FirebaseInAppMessaging, building it subscribes to no message
 * stream, and it offers no trigger or data-collection methods.
 */
public final class InAppMessaging {
    public final StreamManager streamManager;
    public final Limiter programmaticTriggers;
    public final DataCollectionHelper dataCollectionHelper;
    public final InstallationsClient installations;
    public final DisplayCallbacksFactory displayCallbacksFactory;
    public final Scheduler developerListenerManager;
    public final Executor lightWeightExecutor;

    public InAppMessaging(StreamManager streamManager, Limiter programmaticTriggers, DataCollectionHelper dataCollectionHelper, InstallationsClient installations, DisplayCallbacksFactory displayCallbacksFactory, Scheduler developerListenerManager, Executor lightWeightExecutor) {
        this.streamManager = streamManager;
        this.programmaticTriggers = programmaticTriggers;
        this.dataCollectionHelper = dataCollectionHelper;
        this.installations = installations;
        this.displayCallbacksFactory = displayCallbacksFactory;
        this.developerListenerManager = developerListenerManager;
        this.lightWeightExecutor = lightWeightExecutor;
    }
}
