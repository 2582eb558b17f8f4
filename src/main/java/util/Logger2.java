package util;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class Logger2
{

    public static DeviceInfo getLocalDevice()
    {
        throw new UnsupportedOperationException("Logger2.getLocalDevice is not part of this build");
    }

    public static ServiceInfo getDefaultService()
    {
        throw new UnsupportedOperationException("Logger2.getDefaultService is not part of this build");
    }

    public static String describeDevice(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("Logger2.describeDevice is not part of this build");
    }

    public static String describeCallback(CallbackInfo arg0)
    {
        throw new UnsupportedOperationException("Logger2.describeCallback is not part of this build");
    }

    public static boolean isCallback(ServiceInfo arg0)
    {
        throw new UnsupportedOperationException("Logger2.isCallback is not part of this build");
    }

    public static boolean isSystemService(String arg0)
    {
        throw new UnsupportedOperationException("Logger2.isSystemService is not part of this build");
    }

    public static String getLocalDeviceId()
    {
        throw new UnsupportedOperationException("Logger2.getLocalDeviceId is not part of this build");
    }

    public static DeviceInfo findDevice(String arg0)
    {
        throw new UnsupportedOperationException("Logger2.findDevice is not part of this build");
    }

    public static boolean isExcluded(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("Logger2.isExcluded is not part of this build");
    }
}
