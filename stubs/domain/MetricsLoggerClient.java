// Stand-in for Firebase In-App Messaging's MetricsLoggerClient (not served): logs impressions and clicks through DataTransport and analytics.
package domain;

import app.installations.InstallationsClient;
import com.google.firebase.FirebaseApp;
import deviceinfo.DeviceInfo;
import java.util.concurrent.Executor;
import runtime.TransportFactory;
import session.SessionConfig;

/**
 * Only keeps its seven dependencies. Unlike the Firebase client, it logs no impressions or clicks
 * and sends nothing through the transport or analytics connector.
 */
public final class MetricsLoggerClient {
    public final FirebaseApp firebaseApp;
    public final TransportFactory transportFactory;
    public final SessionConfig analyticsConnector;
    public final InstallationsClient installations;
    public final DeviceInfo clock;
    public final Scheduler developerListenerManager;
    public final Executor blockingExecutor;

    public MetricsLoggerClient(FirebaseApp firebaseApp, TransportFactory transportFactory, SessionConfig analyticsConnector, InstallationsClient installations, DeviceInfo clock, Scheduler developerListenerManager, Executor blockingExecutor) {
        this.firebaseApp = firebaseApp;
        this.transportFactory = transportFactory;
        this.analyticsConnector = analyticsConnector;
        this.installations = installations;
        this.clock = clock;
        this.developerListenerManager = developerListenerManager;
        this.blockingExecutor = blockingExecutor;
    }
}
