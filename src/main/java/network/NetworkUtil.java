package network;

import app.device.DeviceInfo;

public class NetworkUtil
{

    public static DeviceInfo findDevice(String arg0)
    {
        throw new UnsupportedOperationException("NetworkUtil.findDevice is not part of this build");
    }

    public static String getLocalHost()
    {
        throw new UnsupportedOperationException("NetworkUtil.getLocalHost is not part of this build");
    }
}
