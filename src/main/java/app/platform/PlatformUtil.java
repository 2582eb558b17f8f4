package app.platform;

import app.device.DeviceFilterArgs;
import app.device.ServiceInfo;

import app.device.DeviceInfo;

public class PlatformUtil
{

    public DeviceInfo getLocalDevice()
    {
        throw new UnsupportedOperationException("PlatformUtil.getLocalDevice is not part of this build");
    }

    public Object getRegistrarConnection()
    {
        throw new UnsupportedOperationException("PlatformUtil.getRegistrarConnection is not part of this build");
    }

    public boolean isLocal(String arg0)
    {
        throw new UnsupportedOperationException("PlatformUtil.isLocal is not part of this build");
    }

    public ServiceInfo findService(DeviceFilterArgs arg0)
    {
        throw new UnsupportedOperationException("PlatformUtil.findService is not part of this build");
    }
}
