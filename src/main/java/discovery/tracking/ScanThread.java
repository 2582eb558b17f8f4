/*
 * Thread for the device checks, built with the device tracker, the transport tracker, a lock state
 * and the listener. Its name is the same label DeviceTracker gives its lock state, and all four
 * fields are final.
 */
package discovery.tracking;

import app.discovery.DeepLinkBuilder;
import transport.LockState;

/**
 * Works through the device tracker's pending keys. The checks themselves run in the WhisperLink
 * core, which is not rebuilt here, so the thread ends at once.
 */
public final class ScanThread extends Thread {

    public final DeviceTracker tracker;
    public final TransportTracker transportTracker;
    public final LockState lockState;
    public final DeepLinkBuilder listener;

    public ScanThread(DeviceTracker tracker, TransportTracker transportTracker, LockState lockState, DeepLinkBuilder listener) {
        super("ConnectivityVerifier-Device");
        this.tracker = tracker;
        this.transportTracker = transportTracker;
        this.lockState = lockState;
        this.listener = listener;
    }
}
