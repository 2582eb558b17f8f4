package discovery;

import java.util.ArrayList;

import app.device.DeviceInfo;

public class DeviceEntry
{
    public java.util.ArrayList services;

    public DeviceInfo getDevice()
    {
        throw new UnsupportedOperationException("DeviceEntry.getDevice is not part of this build");
    }

    public ArrayList getServices()
    {
        return services;
    }

    public DeviceInfo getDeviceInfo(boolean arg0)
    {
        throw new UnsupportedOperationException("DeviceEntry.getDeviceInfo is not part of this build");
    }

    public boolean isRemote()
    {
        throw new UnsupportedOperationException("DeviceEntry.isRemote is not part of this build");
    }
}
