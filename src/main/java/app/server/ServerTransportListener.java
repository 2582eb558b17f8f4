/*
 * Accepts connections for one service on one ServerTransport and hands each one to a
 * ConnectionWorker run on the WPServer's thread pool, with a fresh RemoteChecker per connection.
 * When the service is listed in the server's remote service ids, a map keyed by device UUID keeps
 * one worker per remote device. In that case a newer connection interrupts the older worker and is
 * submitted with retries. Accept failures set a status code on the connection and close it, and
 * more than ten such failures stop the loop. When the loop ends, the transport is closed,
 * onComplete is woken, and a RestartOnFailureServer that is not stopped gets a new listener for
 * the service.
 */
package app.server;

import app.crashlytics.net.WorkerProcessTransport;

import app.device.Logger2;
import app.device.ServiceInfo;

import app.support.Strings;

import app.proxy.ServerTransport;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;

import org.apache.thrift.transport.TTransportException;

import restart.RestartOnFailureServer;

import rpc.RemoteChecker;

import text.StringAppends;

import transport.LogFacade;
import transport.Task2;

import util.ConnectionUtil;

import org.apache.thrift.transport.TTransport;

public final class ServerTransportListener extends Task2 {
    public final String channelName;
    public final String serviceId;
    public ServerTransport transport;
    /**
     * Guards the transport reference: execute nulls it and notifies here when listening ends, and
     * onComplete waits on it.
     */
    public final Object lock = new Object();
    public final WPServer server;
    // ONE_PER_REMOTE_DEVICE: worker per remote device UUID
    public HashMap<String, ConnectionWorker> connectionsByDevice = null;
    /**
     * Guards every read and replacement of connectionsByDevice, since the policy setting can swap
     * or null the map while workers release their entries.
     */
    public final Object deviceLock = new Object();
    /**
     * Workers are added after a successful submit and remove themselves when they end; the
     * copy-on-write list lets onComplete iterate while workers remove entries.
     */
    public final CopyOnWriteArrayList<ConnectionWorker> connections = new CopyOnWriteArrayList<>();
    /**
     * Shared monitor: dispatchWithRetry waits on it between attempts, and each worker notifies it
     * on exit when the policy is on.
     */
    public final Object waitLock = new Object();
    // UUID for this process, to compare with connection objects.
    public final String localUuid = ConnectionUtil.generateUuid();
    public boolean onePerRemoteDevice = false;
    public ServerTransportListener(
            WPServer server, ServerTransport transport, String serviceId, String channelName) {
        super(Strings.join("svr_", serviceId, "_", channelName), null);
        this.server = server;
        this.transport = transport;
        this.serviceId = serviceId;
        this.channelName = channelName;
    }

    /**
     * Registers conn as the worker for its remote device and interrupts the worker it replaces. It
     * returns true only in that case, so the caller knows a pool slot may still be held by the old
     * worker and submits with retries. It returns false when the policy is off, the transport is
     * not a WorkerProcessTransport, the device is this process, the map is null, or no earlier
     * worker was registered.
     */
    public final boolean enforceOnePerDevice(ConnectionWorker conn) {
        WorkerProcessTransport wtp = null;
        if (onePerRemoteDevice && conn.transport instanceof WorkerProcessTransport) {
            WorkerProcessTransport t = (WorkerProcessTransport) conn.transport;
            // Don't track our own process
            if (!localUuid.equals(t.device.uuid)) {
                wtp = t;
            }
        }

        if (wtp != null) {
            ConnectionWorker old;
            synchronized (deviceLock) {
                // put returns the previous worker for the UUID; conn is registered before the old
                // worker is interrupted, so the old worker's later release sees a different worker
                // and leaves conn's entry alone.
                old = connectionsByDevice != null ? connectionsByDevice.put(wtp.device.uuid, conn) : null;
            }
            if (old != null) {
                // Interrupt the previous worker of this remote device because of the policy
                WorkerProcessTransport oldWpt = (WorkerProcessTransport) old.transport;
                LogFacade.logEvent("ONE_PER_REMOTE_DEVICE_" + serviceId, 1, 1.0);
                LogFacade.debug("WPServer",
                        StringAppends.concatQuad(Strings.joinToBuilder(
                                "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE Interrupting client: UUID: ",
                                oldWpt.device.uuid,
                                " Service Id: ", serviceId,
                                ", Connection Id: "), oldWpt.connectionId,
                                " Channel: ", oldWpt.channel, " "), null);
                // Only the old transport is closed here; the old worker still runs its own cleanup
                // on its pool thread.
                old.onComplete();
                return true;
            }
        }
        return false;
    }

    // Drops the worker from the per-device map if it is still the one registered for its device
    public static void releaseDeviceConnection(
            ServerTransportListener owner, ConnectionWorker conn) {
        WorkerProcessTransport wtp = null;
        if (owner.onePerRemoteDevice && conn.transport instanceof WorkerProcessTransport) {
            WorkerProcessTransport t = (WorkerProcessTransport) conn.transport;
            if (!owner.localUuid.equals(t.device.uuid)) {
                wtp = t;
            }
        }

        if (wtp != null) {
            synchronized (owner.deviceLock) {
                // The identity check keeps a worker that was already replaced from removing the
                // entry of the worker that replaced it.
                if (owner.connectionsByDevice != null && conn == owner.connectionsByDevice.get(wtp.device.uuid)) {
                    owner.connectionsByDevice.remove(wtp.device.uuid);
                }
            }
        }
    }

    /**
     * Makes up to five attempts with a wait of up to 500 ms between them, about 2 s in all. After
     * the fifth rejection it drops the worker from the device map and rethrows the rejection.
     */
    public final void dispatchWithRetry(ConnectionWorker client) {
        // count rises only after a rejection and a wait, so attempts run with count 0 to 4; the
        // rejection at count 4 is the fifth and is rethrown to the RejectedExecutionException
        // handler in execute.
        int count = 0;
        while (count < 5) {
            try {
                server.threadPool.submit(client);
                break;
            } catch (RejectedExecutionException E) {
                if (count == 4) {
                    releaseDeviceConnection(this, client);
                    throw E;
                }
                // Server couldnt create a connection immediately. try again in a loop.
                synchronized (waitLock) {
                    try {
                        // The wait ends early when a worker notifies waitLock on exit; an
                        // interrupt only cuts the wait short, and the attempt still counts.
                        waitLock.wait(500L);
                    } catch (InterruptedException ignored) {
                    }
                    count++;
                }
            }
        }
    }

    /**
     * Called at the start of each execute run. The map is created or dropped only when the setting
     * changes, so turning the policy on starts with no tracked devices and turning it off forgets
     * them all; an unchanged setting keeps existing entries.
     */
    public final void updateOnePerDeviceSetting() {
        boolean enabled = server.remoteServiceIds.contains(serviceId);
        if (enabled != onePerRemoteDevice) {
            LogFacade.info("WPServer",
                    "STR.setConnectionPolicyOnePerRemoteDevice() enabled=" +
                            enabled + " service Id: " + serviceId, null);
            onePerRemoteDevice = enabled;
            synchronized (deviceLock) {
                if (enabled) {
                    connectionsByDevice = new HashMap<>();
                } else {
                    connectionsByDevice = null;
                }
            }
        }
    }

    @Override
    public final void execute() {
        LogFacade.debug("WPServer",
                "Running transport listener for: " + serviceId, null);
        updateOnePerDeviceSetting();
        try {
            // If listening cannot start, the method returns here, before the accept loop, the
            // closing block and the restart check.
            transport.listen();
        } catch (TTransportException ex) {
            LogFacade.error("WPServer", "Error occurred during listening.", ex);
            LogFacade.debug("WPServer",
                    "Exiting transport listener: " + serviceId, null);
            return;
        }
        try {
            // Counts accept failures other than pool rejections over the whole life of this
            // listener; it is never reset after a success, so eleven failures in total, not in a
            // row, end the loop.
            int attemptCount = 0;
            while (!server.stopped) {
                TTransport connectionTransport = null;
                // Set once a failed connection has been handled far enough that it must be closed
                boolean closeConnection = false;
                try {
                    connectionTransport = transport.accept2();
                    // Each connection gets its own RemoteChecker from the service looked up by
                    // this listener's id.
                    RemoteChecker process = server.getServiceById(serviceId).createRemoteChecker();
                    WPServer.addDirectConnectionInfo(server, connectionTransport, serviceId);
                    ConnectionWorker client = new ConnectionWorker(this, serviceId, connectionTransport, process);
                    // A true result means an older worker for the same device was just
                    // interrupted, so its pool slot may not be free yet and the submit is retried;
                    // otherwise a single submit is made, and a rejection goes straight to the
                    // handler below.
                    if (enforceOnePerDevice(client)) {
                        dispatchWithRetry(client);
                    } else {
                        server.threadPool.submit(client);
                    }
                    // Reached only after the submit succeeded, so rejected workers are never
                    // listed.
                    connections.add(client);
                } catch (RejectedExecutionException ex) {
                    LogFacade.error("WPServer", "Failed to execute connection, too many connections active. " +
                            "sid=" + serviceId + " Error Message :" + ex.getMessage(), null);
                    // The status code is set on the connection before the finally block below
                    // closes it.
                    if (connectionTransport instanceof WorkerProcessTransport) {
                        ((WorkerProcessTransport) connectionTransport).statusCode = 503;
                    }
                    closeConnection = true;
                    server.logConnectionInfos("doRun(): RejectedExecutionException");
                } catch (Exception ex) {
                    if (connectionTransport instanceof WorkerProcessTransport) {
                        if (ex instanceof DeviceStore) {
                            // Set HTTP 507 error.
                            ((WorkerProcessTransport) connectionTransport).statusCode = 507;
                        } else {
                            ((WorkerProcessTransport) connectionTransport).statusCode = 500;
                        }
                    }
                    closeConnection = true;
                    // Failures that happen while the server is stopping are neither counted nor
                    // logged.
                    if (!server.stopped) {
                        attemptCount++;
                        LogFacade.warn("WPServer",
                                "Transport error occurred during acceptance of message. #Failure :" + attemptCount,
                                ex);
                    }
                    // With attemptCount at 11 the loop breaks, and the finally blocks still close
                    // this connection and the listening transport.
                    if (attemptCount > 10) {
                        LogFacade.warn("WPServer",
                                "Failure :" + attemptCount + " exceeded max retries at :10. Stopping server.", null);
                        break;
                    }
                } finally {
                    // Successful connections are left open here because their worker owns the
                    // transport and closes it when it ends.
                    if (closeConnection && connectionTransport != null) {
                        connectionTransport.close();
                    }
                }
            }
        } finally {
            // Listening has stopped, so close it all.
            transport.close();

            // Nulling transport under lock and notifying wakes onComplete if it is waiting; on
            // later calls, onComplete's null check then skips the wait.
            synchronized (lock) {
                transport = null;
                lock.notifyAll(); // Inform onComplete()
            }
        }

        LogFacade.debug("WPServer",
                "Exiting transport listener: " + serviceId, null);

        // The restart runs while holding the server's monitor, so listeners that exit together
        // update serverListeners one at a time.
        synchronized (server) {
            LogFacade.debug("WPServer", "ServerTransport Exited :" + serviceId +
                    ". Server stopped? :" + server.stopped +
                    ". Restart On Exit? :" + (server instanceof RestartOnFailureServer), null);
            if (!server.stopped && server instanceof RestartOnFailureServer) {
                // Recreate the listener for this service and schedule it again
                List<ServerTransportListener> listeners = server.serverListeners;
                if (listeners != null) {
                    // Remove the current reference
                    listeners.remove(this);
                    final List<Processor> regionalServices = server.services;
                    // Every Processor whose description sid equals this listener's service id gets
                    // a new listener on the same channel; the new listener is added to
                    // serverListeners and submitted to the pool.
                    for (Processor rsvc : regionalServices) {
                        ServiceInfo configuredServiceInfo = rsvc.getDescription();
                        if (configuredServiceInfo != null && !Logger2.isNullOrEmpty(configuredServiceInfo.sid)) {
                            if (configuredServiceInfo.sid.equals(this.serviceId)) {
                                final ServerTransportListener restartedSTListener =
                                        server.createTransport(rsvc, channelName, configuredServiceInfo);
                                server.serverListeners.add(restartedSTListener);
                                LogFacade.debug("WPServer",
                                        "Attempting a restart of the service since restartOnFailure is set :"
                                        + serviceId, null);
                                server.threadPool.submit(restartedSTListener);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        // When the listener is still active, onClose is called and the thread waits up to 6666 ms;
        // wait releases lock, so execute's closing block can take it, null the transport and
        // notify. After the wait ends, by notify or by timeout, each worker still listed has its
        // transport closed.
        synchronized (lock) {
            if (transport != null) {
                transport.onClose();
                try {
                    // Wait till no longer listening
                    lock.wait(6666L);
                } catch (InterruptedException e) {
                    LogFacade.error("WPServer",
                            "Exception when waiting for server transport to interrupt", e);
                }
            }

            // Iteration runs over a copy-on-write snapshot, so workers that leave the list during
            // this loop do not disturb it.
            for (ConnectionWorker cw : connections) {
                LogFacade.debug("WPServer", cw + " is interrupted", null);
                cw.onComplete();
            }
        }
    }
}
