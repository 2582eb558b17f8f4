// Stand-in for two of Firebase In-App Messaging's Dagger factories of seven dependencies (not served), one class after R8: kind 0 FirebaseInAppMessaging itself, 1 its metrics logger client.
package combine;

import app.installations.InstallationsClient;

import com.google.firebase.FirebaseApp;

import deviceinfo.DeviceInfo;

import domain.DataCollectionHelper;
import domain.DisplayCallbacksFactory;
import domain.InAppMessaging;
import domain.Limiter;
import domain.MetricsLoggerClient;
import domain.Scheduler;
import domain.StreamManager;

import inject.Provider;

import java.util.concurrent.Executor;

import runtime.TransportFactory;

import session.SessionConfig;

/**
 * Each get() builds a new InAppMessaging when kind is 0, or a MetricsLoggerClient for any other
 * kind, from the seven providers' values in order.
 */
public final class Combiner implements Provider {
    public final Provider[] dependencies;
    public final int kind;

    public Combiner(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind) {
        this.dependencies = new Provider[] {p0, p1, p2, p3, p4, p5, p6};
        this.kind = kind;
    }

    @Override
    public Object get() {
        Provider[] d = dependencies;
        if (kind == 0) {
            return new InAppMessaging((StreamManager) d[0].get(), (Limiter) d[1].get(), (DataCollectionHelper) d[2].get(), (InstallationsClient) d[3].get(), (DisplayCallbacksFactory) d[4].get(), (Scheduler) d[5].get(), (Executor) d[6].get());
        }
        return new MetricsLoggerClient((FirebaseApp) d[0].get(), (TransportFactory) d[1].get(), (SessionConfig) d[2].get(), (InstallationsClient) d[3].get(), (DeviceInfo) d[4].get(), (Scheduler) d[5].get(), (Executor) d[6].get());
    }
}
