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

    public final List records = new ArrayList();
    public final DeepLinkBuilder listener;
    public final LockState lockState = new LockState("ConnectivityVerifier-Transport");
    public DiscoveryThread thread;

    public TransportTracker(DeepLinkBuilder listener) {
        this.listener = listener;
    }
}
