package util;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class DeviceUtil
{

    public boolean isLocalDevice(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.isLocalDevice is not part of this build");
    }

    public boolean isLocalService(ServiceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.isLocalService is not part of this build");
    }

    public Object describe(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.describe is not part of this build");
    }

    public Object connectToRegistrar()
    {
        throw new UnsupportedOperationException("DeviceUtil.connectToRegistrar is not part of this build");
    }

    public Object getLocalDevice()
    {
        throw new UnsupportedOperationException("DeviceUtil.getLocalDevice is not part of this build");
    }

    public Object describeBrief(DeviceInfo arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.describeBrief is not part of this build");
    }

    public boolean isSupportedProtocol(String arg0)
    {
        throw new UnsupportedOperationException("DeviceUtil.isSupportedProtocol is not part of this build");
    }
}
