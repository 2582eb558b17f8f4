package util;

import transport.Connection;

import channel.HttpTransport;
import org.apache.thrift.transport.TTransport;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class DeviceUtil
{

    public static boolean isLocalDevice(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.isLocalDevice is not part of this build");
    }

    public static boolean isLocalService(ServiceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.isLocalService is not part of this build");
    }

    /** A device for log lines: its friendly name and uuid, or "null". */
    public static String describe(DeviceInfo arg0)
    {
        return arg0 == null ? "null" : arg0.friendlyName + " [" + arg0.uuid + "]";
    }

    public static Connection connectToRegistrar()
    {
        throw new UnsupportedOperationException("DeviceUtil.connectToRegistrar is not part of this build");
    }

    public static DeviceInfo getLocalDevice()
    {
        throw new UnsupportedOperationException("DeviceUtil.getLocalDevice is not part of this build");
    }

    public static String describeBrief(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.describeBrief is not part of this build");
    }

    public static boolean isSupportedProtocol(String arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.isSupportedProtocol is not part of this build");
    }

    public static org.apache.thrift.protocol.TProtocol createProtocol(String arg0, HttpTransport arg1)
    {
        throw new UnsupportedOperationException("DeviceUtil.createProtocol is not part of this build");
    }

    public static org.apache.thrift.protocol.TProtocol createProtocol(String arg0, TTransport arg1)
    {
        throw new UnsupportedOperationException("DeviceUtil.createProtocol is not part of this build");
    }

    public static String getAuthHint(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.getAuthHint is not part of this build");
    }

    public static int getAccessLevel(DeviceInfo arg0, DeviceInfo arg1)
    {
        throw new UnsupportedOperationException("DeviceUtil.getAccessLevel is not part of this build");
    }

    public static boolean isServiceAccessible(ServiceInfo arg0, int arg1)
    {
        throw new UnsupportedOperationException("DeviceUtil.isServiceAccessible is not part of this build");
    }
}
