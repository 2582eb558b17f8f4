package platform;


import discovery.DeviceRegistry;
import discovery.DiscoveryListener;

import discovery.DiscoverableService;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class DiscoveryUtil
{

    public static DeviceInfo getLocalDevice()
    {
        throw new UnsupportedOperationException("DiscoveryUtil.getLocalDevice is not part of this build");
    }

    public static ServiceInfo getLocalServiceInfo()
    {
        throw new UnsupportedOperationException("DiscoveryUtil.getLocalServiceInfo is not part of this build");
    }

    public static CharSequence getLocalUuid()
    {
        throw new UnsupportedOperationException("DiscoveryUtil.getLocalUuid is not part of this build");
    }

    public static void onExplorerStopped(DiscoverableService arg0, Object arg1, Object arg2)
    {
        throw new UnsupportedOperationException("DiscoveryUtil.onExplorerStopped is not part of this build");
    }

    public static void onDeviceFound(DeviceInfo arg0, DeviceRegistry arg1, DiscoveryListener arg2, DiscoverableService arg3, boolean arg4)
    {
        throw new UnsupportedOperationException("DiscoveryUtil.onDeviceFound is not part of this build");
    }
}
