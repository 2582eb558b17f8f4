/*
 * Maps device uuids to DeviceEntry objects under the instance lock. It adds services per device
 * and answers lookups by uuid and sid, and it lists only the entries that some explorer reports.
 */
package discovery;

import app.device.DeviceInfo;
import app.device.ServiceInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DeviceUtil;

/** The registrar's known devices: a DeviceEntry per device uuid. */
public class DeviceRegistry
{
    public java.util.Map entries = new HashMap();

    /** The services stored for the device, in a new list; empty when the device is unknown. */
    public synchronized List getEntries(String uuid)
    {
        DeviceEntry entry = (DeviceEntry) entries.get(uuid);
        return entry == null ? new ArrayList() : entry.getServices();
    }

    /** The services of device that the local device may access. */
    public static List collectServices(DeviceInfo device, List services)
    {
        // Works out the access level once for this pair of devices, then keeps the services that
        // pass it, in their original order.
        int accessLevel = DeviceUtil.getAccessLevel(device, DeviceUtil.getLocalDevice());
        ArrayList accessible = new ArrayList();
        for (ServiceInfo service : (List<ServiceInfo>) services) {
            if (DeviceUtil.isServiceAccessible(service, accessLevel)) {
                accessible.add(service);
            }
        }
        return accessible;
    }

    public synchronized ServiceInfo findService(String uuid, String sid)
    {
        DeviceEntry entry = (DeviceEntry) entries.get(uuid);
        // Null when the device is unknown or its entry has no service map, as with an entry built
        // by the no-argument DeviceEntry constructor.
        return entry == null || entry.services == null ? null : (ServiceInfo) entry.services.get(sid);
    }

    /** True when the device had the service and it was removed. */
    public synchronized boolean removeService(String uuid, String sid)
    {
        DeviceEntry entry = (DeviceEntry) entries.get(uuid);
        return entry != null && entry.services != null && entry.services.remove(sid) != null;
    }

    /** The devices currently seen by an explorer. */
    public synchronized ArrayList listDevices()
    {
        ArrayList devices = new ArrayList();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries.entrySet()) {
            // Entries that no explorer sees, such as those created only through addDevice, give
            // null and are skipped.
            DeviceInfo device = getDeviceEntry(entry);
            if (device != null) {
                devices.add(device);
            }
        }
        return devices;
    }

    public synchronized DeviceInfo findDevice(String uuid, boolean remote)
    {
        DeviceEntry entry = (DeviceEntry) entries.get(uuid);
        // With remote true, only devices that some explorer sees are returned, and with false only
        // devices that none sees. Either way the result is a new DeviceInfo.
        return entry == null ? null : entry.getDeviceInfo(remote);
    }

    /** A copy of the entry's device while an explorer sees it, else null. */
    public DeviceInfo getDeviceEntry(java.util.Map.Entry entry)
    {
        return entry.getValue() == null ? null : ((DeviceEntry) entry.getValue()).getDeviceInfo(true);
    }

    /** Stores service under device's entry, creating the entry for a new device. */
    public synchronized void addDevice(ServiceInfo service, DeviceInfo device)
    {
        DeviceEntry entry = (DeviceEntry) entries.get(device.uuid);
        if (entry == null) {
            // A new entry gets an empty service map from DeviceEntry and no explorers, so
            // listDevices leaves it out until an explorer reports the device.
            entry = new DeviceEntry(null, device);
            entries.put(device.uuid, entry);
        }
        // An existing entry keeps its stored device. A service with the same sid replaces the
        // earlier one.
        entry.services.put(service.sid, service);
    }

    /** The key of a device list: a hash of the devices' uuids, in hex. */
    public static Object toDeviceKey(Object devices)
    {
        // The hash code as unsigned hex: 255 gives ff and -1 gives ffffffff. Equal objects give
        // equal keys.
        return Integer.toHexString(devices.hashCode());
    }
}
