package network;

import app.device.DeviceInfo;

public class NetworkUtil
{

    public DeviceInfo findDevice(String arg0)
    {
        throw new UnsupportedOperationException("NetworkUtil.findDevice is not part of this build");
    }

    public Object getLocalHost()
    {
        throw new UnsupportedOperationException("NetworkUtil.getLocalHost is not part of this build");
    }
}
