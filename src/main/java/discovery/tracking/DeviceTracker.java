/*
 * Holds the state for checking devices: a set of pending DeviceKeys, a map of results per key, a
 * named lock state and the scan thread, plus the listener and transport tracker it hands on.
 * toKeys expands devices into one key per route.
 */
package discovery.tracking;

import app.device.DeviceInfo;
import app.discovery.DeepLinkBuilder;
import transport.LockState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Devices waiting to be checked (pending DeviceKeys) and the latest result per key, worked through
 * by its ScanThread, which reports to listener.
 */
public final class DeviceTracker {

    // how long stop waits for the thread to end, and for the queue to drain, in ms
    public static final long JOIN_TIMEOUT = 2000L;
    public static final long STOP_TIMEOUT = 2000L;

    /**
     * A set, so adding the same device and route twice keeps only one pending entry.
     */
    public final Set pending = new HashSet();
    public final Map results = new HashMap();
    public final DeepLinkBuilder listener;
    public final TransportTracker transportTracker;
    public final LockState lockState = new LockState("ConnectivityVerifier-Device");
    public ScanThread thread;

    public DeviceTracker(DeepLinkBuilder listener, TransportTracker transportTracker) {
        this.listener = listener;
        this.transportTracker = transportTracker;
    }

    /**
     * One key per device and route it can be reached on.
     */
    public static HashSet toKeys(List devices) {
        HashSet keys = new HashSet();
        for (Object next : devices) {
            DeviceInfo device = (DeviceInfo) next;
            // A device with a null routes map contributes no keys.
            if (device.routes != null) {
                for (Object transportId : device.routes.keySet()) {
                    // For example, a device with routes wifi and bt gives two keys; a second
                    // device with the same uuid and wifi adds nothing, because DeviceKey equality
                    // dedupes it. A route key that is not a String throws ClassCastException.
                    keys.add(new DeviceKey(device.uuid, (String) transportId));
                }
            }
        }
        return keys;
    }
}
