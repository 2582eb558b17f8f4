/*
 * Holds one callback connection, a single-thread executor whose thread is named
 * CallbackConnectionCache_Data, and a connected flag that starts true. ConnectionTask reads the
 * flag and the connection while holding this object's lock, and may swap in a new connection after
 * a failed call.
 */
package discovery;

import app.device.CallbackInfo;
import rpc.RemoteFactory;
import transport.Connection;
import util.threads.NamedThreadFactory;
import transport.TaskScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class CallbackConnectionCache {
    public Connection connection;
    public final ExecutorService executor;
    public boolean connected;

    public CallbackConnectionCache(CallbackInfo callbackInfo, RemoteFactory transportFactory) {
        this.connection = new Connection(callbackInfo, transportFactory);
        ScheduledExecutorService scheduledExecutorService = TaskScheduler.scheduler;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("CallbackConnectionCache_Data", false));
        this.connected = true;
    }
}
