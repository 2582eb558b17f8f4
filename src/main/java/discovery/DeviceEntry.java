/*
 * Tracks one device, its services by sid, and the addresses of the explorers that see it. The
 * entry counts as remote while that set is non-empty.
 */
package discovery;

import java.util.ArrayList;

import app.device.DeviceInfo;

public class DeviceEntry
{
    // the device's services by sid
    public java.util.Map services;

    // the device as last reported and the ids of the explorers that see it
    public DeviceInfo device;

    /**
     * Holds explorer addresses rather than explorer objects, so two explorers with the same
     * address count once.
     */
    public final java.util.HashSet explorers = new java.util.HashSet();

    public DeviceEntry()
    {
    }

    public DeviceEntry(java.util.Map services, DeviceInfo device)
    {
        // A null map is replaced by an empty one so that later puts work. The no-argument
        // constructor leaves both fields null.
        this.services = services != null ? services : new java.util.HashMap();
        this.device = device;
    }

    /**
     * Records that explorer sees device; true when the explorer is new or the device changed.
     */
    public boolean update(DiscoverableService explorer, DeviceInfo device)
    {
        // For example, a known address with an equal device returns false. A new address or a
        // changed device returns true, and a changed device replaces the stored one.
        boolean changed = explorers.add(explorer.getAddress());
        if (!device.equals(this.device)) {
            this.device = device;
            changed = true;
        }
        return changed;
    }

    /**
     * True when explorer saw this device and no longer does.
     */
    public boolean removeExplorer(DiscoverableService explorer)
    {
        return explorers.remove(explorer.getAddress());
    }

    public DeviceInfo getDevice()
    {
        return device;
    }

    public ArrayList getServices()
    {
        return services == null ? new ArrayList() : new ArrayList(services.values());
    }

    /**
     * A copy of the device when isRemote() equals remote, else null.
     */
    public synchronized DeviceInfo getDeviceInfo(boolean remote)
    {
        // Returns a new DeviceInfo built from the stored device, never the stored object itself.
        return device != null && isRemote() == remote ? new DeviceInfo(device) : null;
    }

    /**
     * True while some explorer sees the device (a device found on the network).
     */
    public boolean isRemote()
    {
        return !explorers.isEmpty();
    }
}
