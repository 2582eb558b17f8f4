/*
 * Keeps the latest service list reported for each device, keyed by device uuid.
 */
package registry;

import java.util.List;

import org.apache.thrift.TException;

import app.device.DeviceInfo;

/** The services each device offers, by device uuid, as an explorer found them. */
public class DeviceManager
{
    public final java.util.Map<String, List> servicesByDevice = new java.util.HashMap<>();

    /** Records the device's services and returns the list it had before. */
    public synchronized Object addServices(DeviceInfo device, List services, String explorerId) throws TException
    {
        // A later report for the same uuid replaces the earlier list; a device's first report
        // returns null.
        return servicesByDevice.put(device.uuid, services);
    }
}
