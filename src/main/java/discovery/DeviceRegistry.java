package discovery;

import app.device.DeviceInfo;
import app.device.ServiceInfo;
import java.util.ArrayList;
import java.util.List;

public class DeviceRegistry
{
    public java.util.Map entries;

    public List getEntries(String arg0)
    {
        throw new UnsupportedOperationException("DeviceRegistry.getEntries is not part of this build");
    }

    public static List collectServices(DeviceInfo arg0, List arg1)
    {
        throw new UnsupportedOperationException("DeviceRegistry.collectServices is not part of this build");
    }

    public ServiceInfo findService(String arg0, String arg1)
    {
        throw new UnsupportedOperationException("DeviceRegistry.findService is not part of this build");
    }

    public boolean removeService(String arg0, String arg1)
    {
        throw new UnsupportedOperationException("DeviceRegistry.removeService is not part of this build");
    }

    public ArrayList listDevices()
    {
        throw new UnsupportedOperationException("DeviceRegistry.listDevices is not part of this build");
    }

    public DeviceInfo findDevice(String arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("DeviceRegistry.findDevice is not part of this build");
    }

    public DeviceInfo getDeviceEntry(java.util.Map.Entry arg0)
    {
        throw new UnsupportedOperationException("DeviceRegistry.getDeviceEntry is not part of this build");
    }

    public static List collectServices(DeviceInfo arg0, ArrayList arg1)
    {
        throw new UnsupportedOperationException("DeviceRegistry.collectServices is not part of this build");
    }

    public void addDevice(ServiceInfo arg0, DeviceInfo arg1)
    {
        throw new UnsupportedOperationException("DeviceRegistry.addDevice is not part of this build");
    }

    public static Object toDeviceKey(Object arg0)
    {
        throw new UnsupportedOperationException("DeviceRegistry.toDeviceKey is not part of this build");
    }

    public static class Entry
    {
    }
}
