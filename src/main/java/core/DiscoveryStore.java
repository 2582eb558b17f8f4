/*
 * Two maps behind the store's lock: devices by uuid, and service lists by a hash of the list.
 * Every method is synchronized on the store, so puts and gets from different threads do not
 * interleave.
 */
package core;

import discovery.Device;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/** Devices found so far, by uuid. */
public class DiscoveryStore {
    /** Orders services by their string form, so equal lists compare equal. */
    public static final Comparator serviceComparator = (a, b) -> String.valueOf(a).compareTo(String.valueOf(b));

    private final Map<String, Device> devices = new HashMap<>();

    public synchronized void putDevice(Device device) {
        // A second device with the same uuid replaces the first.
        devices.put(device.uuid, device);
    }

    /** The device with the uuid; includeLocal is kept for callers that ask for the local device too. */
    public synchronized Device getDevice(String uuid, boolean includeLocal) {
        return devices.get(uuid);
    }

    private final Map<String, java.util.List> servicesByHash = new HashMap<>();

    /** Remembers the services a device announced under the hash of its service list. */
    public synchronized void putServices(String hash, java.util.List services) {
        // A later list under the same hash replaces the earlier one. The list is stored as given,
        // not copied.
        servicesByHash.put(hash, services);
    }

    public synchronized java.util.List getServices(String hash) {
        return servicesByHash.get(hash);
    }
}
