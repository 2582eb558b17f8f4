package tasks;

import app.device.DeviceInfo;
import app.discovery.DeepLinkBuilder;
import discovery.DiscoverableService;

public class DeviceExchangeTask
{

    public DeviceExchangeTask(DeepLinkBuilder arg0, DeviceInfo arg1, DiscoverableService arg2, String arg3, String arg4, int arg5)
    {
        throw new UnsupportedOperationException("DeviceExchangeTask(DeepLinkBuilder, DeviceInfo, DiscoverableService, String, String, int) is not part of this build");
    }
}
