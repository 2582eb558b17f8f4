/*
 * Thread for the transport checks, carrying the tracker, listener and lock state it was built
 * with. Its name is the same label TransportTracker gives its lock state.
 */
package discovery.tracking;

import app.discovery.DeepLinkBuilder;
import transport.LockState;

/**
 * Works through the transport tracker's records. The checks themselves run in the WhisperLink
 * core, which is not rebuilt here, so the thread ends at once.
 */
public final class DiscoveryThread extends Thread {

    public final TransportTracker tracker;
    public final DeepLinkBuilder listener;
    public final LockState lockState;

    public DiscoveryThread(TransportTracker tracker, DeepLinkBuilder listener, LockState lockState) {
        super("ConnectivityVerifier-Transport");
        this.tracker = tracker;
        this.listener = listener;
        this.lockState = lockState;
    }
}
