/*
 * Pairs a device with the list of services found on it; DiscoveryListener.findServicesByHash
 * builds one from a copy of the services cached in the store.
 */
package discovery;

import java.util.List;

/** A device and the services found on it. */
public final class DeviceServices {
    public final Device device;
    public final List services;

    public DeviceServices(Device device, List services) {
        this.device = device;
        this.services = services;
    }
}
