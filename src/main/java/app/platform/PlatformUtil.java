package app.platform;

import transport.Connection;

import app.device.DeviceFilterArgs;
import app.device.ServiceInfo;

import app.device.DeviceInfo;

public class PlatformUtil
{

    public static DeviceInfo getLocalDevice()
    {
        throw new UnsupportedOperationException("PlatformUtil.getLocalDevice is not part of this build");
    }

    public static Connection getRegistrarConnection()
    {
        throw new UnsupportedOperationException("PlatformUtil.getRegistrarConnection is not part of this build");
    }

    public static boolean isLocal(String arg0)
    {
        throw new UnsupportedOperationException("PlatformUtil.isLocal is not part of this build");
    }

    public static ServiceInfo findService(DeviceFilterArgs arg0)
    {
        throw new UnsupportedOperationException("PlatformUtil.findService is not part of this build");
    }
}
