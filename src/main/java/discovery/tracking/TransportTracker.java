/*
 * Holds the transport-check queue as an ordered list, so records may repeat. It also keeps its
 * listener, a named lock state and the discovery thread, which stays null until assigned.
 */
package discovery.tracking;

import app.discovery.DeepLinkBuilder;
import transport.LockState;

import java.util.ArrayList;
import java.util.List;

/**
 * Transports waiting to be checked (TransportRecord), worked through by its DiscoveryThread, which
 * reports to listener.
 */
public final class TransportTracker {

    // how long stop waits for the thread to end, and for the queue to drain, in ms
    public static final long JOIN_TIMEOUT = 2000L;
    public static final long STOP_TIMEOUT = 2000L;

    public final List records = new ArrayList();
    public final DeepLinkBuilder listener;
    public final LockState lockState = new LockState("ConnectivityVerifier-Transport");
    public DiscoveryThread thread;

    public TransportTracker(DeepLinkBuilder listener) {
        this.listener = listener;
    }
}
