/*
 * Runs one accepted Thrift connection on a pool thread. It records the connection's device,
 * service, connection id and channel in the WPServer's connection list, flushes any pending
 * output, and binds the transport to the current thread. It then keeps handing the protocol to the
 * RemoteChecker until the server stops or a check returns false. Its finally block undoes each
 * registration and closes the transport, and under the one-per-device policy it wakes a listener
 * that may be waiting to resubmit. The owning listener calls onComplete from another thread to
 * close the transport and end the loop.
 */
package app.server;

import app.crashlytics.net.WorkerProcessTransport;

import app.support.Strings;

import org.apache.thrift.protocol.TBinaryProtocol;

import com.mbridge.msdk.click.p_2;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import org.apache.thrift.protocol.TProtocol;

import rpc.RemoteChecker;

import text.StringAppends;

import transport.LogFacade;
import transport.Task2;

import util.ConnectionUtil;

import org.apache.thrift.transport.TTransport;

public final class ConnectionWorker extends Task2 {
    public final ServerTransportListener server;
    public final TTransport transport;
    public final RemoteChecker processor;
    /**
     * Shared by the header flush in execute and the close in onComplete, so a close from the
     * listener thread cannot run in the middle of that flush.
     */
    public final Object lock = new Object();

    public ConnectionWorker(
            ServerTransportListener server,
            String serviceId,
            TTransport transport,
            RemoteChecker processor) {
        super(serviceId, null);
        this.server = server;
        this.transport = transport;
        this.processor = processor;
    }

    /**
     * Builds the log text for opening (open true, giving Starting) or closing (false, giving
     * Closing) a connection; for any transport other than WorkerProcessTransport only the bare
     * prefix is returned.
     */
    public final String describe(boolean open) {
        if (transport instanceof WorkerProcessTransport) {
            WorkerProcessTransport trans = (WorkerProcessTransport) transport;
            String t1 = open ? "Starting" : "Closing";
            StringBuilder builder = Strings.joinToBuilder("WorkerProcess: ", t1, " UUID: ", trans.device.uuid,
                    " Service Id: ");
            p_2.w(builder, trans.description.sid, ", Connection Id: ", trans.connectionId, " Channel: ");
            return StringAppends.concatPair(builder, trans.channel, " ");
        }
        return "WorkerProcess:";
    }

    @Override
    public final void execute() {
        TTransport inTrans = null;
        TTransport outTrans = null;
        if (transport instanceof WorkerProcessTransport) {
            WorkerProcessTransport wpTransport = (WorkerProcessTransport) transport;
            // The entry is built from the same four fields that unregisterConnection uses to build
            // the object it removes, so both places must stay in step or entries would stay in the
            // list.
            server.server.connectionInfos
                    .add(new WrappedServerTransport(
                    wpTransport.device.uuid, wpTransport.description.sid, wpTransport.connectionId,
                    wpTransport.channel));
            LogFacade.debug("WPServer", describe(true) + " count=" + server.server.connectionInfos.size(), null);
        }

        // Flush the transport
        synchronized (lock) {
            // There could be some http headers that need to be flushed.
            if (transport instanceof WorkerProcessTransport) {
                try {
                    WorkerProcessTransport wpt = (WorkerProcessTransport) transport;
                    if (wpt.isOpen()) {
                        wpt.flush();
                    }
                } catch (TTransportException ex) {
                    LogFacade.error("WPServer", "Fail to flush the headers back", ex);
                }
            }
        }

        // Both the per-thread value and the thread-keyed registry entry are cleared in the finally
        // block; without that, a reused pool thread would still point at this closed transport.
        WPServer.threadState.set(transport);
        WPServer.registry.put(Thread.currentThread(), transport);
        try {
            inTrans = transport;
            outTrans = transport;
            // The factory protocol is used for plain transports; a WorkerProcessTransport keeps
            // its own protocol, created once and cached on the transport, and that protocol
            // replaces the factory one.
            TProtocol inProt = server.server.inputProtocolFactory.getProtocol(inTrans);

            if (transport instanceof WorkerProcessTransport) {
                WorkerProcessTransport wpt = (WorkerProcessTransport) transport;
                // Create the connection's protocol on first use; "bp" or no name means the binary protocol
                if (wpt.protocol == null) {
                    String protocolName = wpt.protocolName;
                    wpt.protocol = protocolName != null && !"bp".equals(protocolName)
                            ? ConnectionUtil.createProtocol(wpt.protocolName, wpt)
                            : new TBinaryProtocol(wpt);
                }
                inProt = wpt.protocol;
            }

            // The same protocol serves as both input and output. The loop ends when the server's
            // stopped flag is set, when check returns false, or when an exception escapes, for
            // example after onComplete has closed the transport.
            while (!server.server.stopped && processor.check(inProt, inProt)) {
                // Continue
            }
        } catch (TTransportException ex) {
            // Transport exceptions of type 4 or 5 end the connection without logging; any other
            // type is logged as a warning.
            if (ex.getType() != 5 && ex.getType() != 4) {
                LogFacade.warn("WPServer", "Client " + transport + " has died, closing silently.", ex);
            }
        } catch (TException ex) {
            LogFacade.error("WPServer", "Thrift error occurred during processing of message.", ex);
        } catch (Exception ex) {
            LogFacade.error("WPServer", "Error occurred during processing of message.", ex);
        } finally {
            // Release connection if enforced by ONE_PER_REMOTE_DEVICE
            ServerTransportListener.releaseDeviceConnection(server, this);
            // releaseDeviceConnection above drops the device entry only while it still points to
            // this worker, so a newer worker that replaced this one keeps its slot; the worker
            // then leaves the listener's list and the connection info list.
            server.connections.remove(this);
            unregisterConnection();

            WPServer.registry.remove(Thread.currentThread());
            WPServer.threadState.remove();
            if (inTrans != null) {
                inTrans.close();
            }
            // outTrans is only closed separately when it differs from inTrans.
            if (outTrans != inTrans && outTrans != null) {
                outTrans.close();
            }
        }
        // dispatchWithRetry waits on waitLock for up to 500 ms between attempts; this notifyAll
        // lets it retry as soon as a worker ends instead of waiting out the timeout.
        if (server.onePerRemoteDevice) {
            // Inform listener thread
            synchronized (server.waitLock) {
                server.waitLock.notifyAll();
            }
        }
    }

    // Remove the connection from connectionInfos and log the remaining count
    public final void unregisterConnection() {
        if (transport instanceof WorkerProcessTransport) {
            WorkerProcessTransport wpTransport = (WorkerProcessTransport) transport;
            server.server.connectionInfos
                    .remove(new WrappedServerTransport(
                            wpTransport.device.uuid, wpTransport.description.sid, wpTransport.connectionId,
                            wpTransport.channel));
            LogFacade.debug("WPServer", describe(false) + " count=" + server.server.connectionInfos.size(), null);
        }
    }

    @Override
    public final void onComplete() {
        // Taking lock makes this close wait for any header flush in progress; closing the
        // transport is how the listener ends this worker's processing loop from another thread,
        // after which execute still runs its own cleanup.
        synchronized (lock) {
            try {
                transport.close();
            } catch (Exception e1) {
                // Best effort
                LogFacade.warn("WPServer", "Failed to interrupt connection.", e1);
            }
        }
    }
}
