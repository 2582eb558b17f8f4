/*
 * Wraps one DeviceInfo in a mutable field, so the device can be replaced in place.
 */
package discovery;

import app.device.DeviceInfo;

/**
 * A device known to the endpoint discovery, with the routes it can be reached on.
 */
public final class TransportEntry {

    public DeviceInfo device;

    public TransportEntry(DeviceInfo device) {
        this.device = device;
    }
}
