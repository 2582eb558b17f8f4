package platform;

import discovery.DiscoverableService;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class DiscoveryUtil
{

    public DeviceInfo getLocalDevice()
    {
        throw new UnsupportedOperationException("DiscoveryUtil.getLocalDevice is not part of this build");
    }

    public ServiceInfo getLocalServiceInfo()
    {
        throw new UnsupportedOperationException("DiscoveryUtil.getLocalServiceInfo is not part of this build");
    }

    public boolean getLocalUuid()
    {
        throw new UnsupportedOperationException("DiscoveryUtil.getLocalUuid is not part of this build");
    }

    public void onExplorerStopped(DiscoverableService arg0, Object arg1, Object arg2)
    {
        throw new UnsupportedOperationException("DiscoveryUtil.onExplorerStopped is not part of this build");
    }
}
