/*
 * Carries a found device and its explorer until run, which reports the pair to the manager.
 */
package tasks;

import app.device.DeviceInfo;
import app.discovery.DeepLinkBuilder;
import discovery.DiscoverableService;

/**
 * Records a device that connected to this one (found from the connection, not by an explorer)
 * with the discovery manager, under the explorer of its route's channel.
 */
public class DeviceExchangeTask implements Runnable
{
    public final DeepLinkBuilder manager;
    public final DeviceInfo device;
    public final DiscoverableService explorer;
    public final String serviceId;
    public final String channel;

    public DeviceExchangeTask(DeepLinkBuilder arg0, DeviceInfo arg1, DiscoverableService arg2, String arg3, String arg4, int arg5)
    {
        this.manager = arg0;
        this.device = arg1;
        this.explorer = arg2;
        this.serviceId = arg3;
        this.channel = arg4;
    }

    @Override
    public void run()
    {
        // Reports the explorer first and the device second. Nothing is reported before run is
        // called, so the task can be queued and delivered on another thread.
        manager.onDeviceFound(explorer, device);
    }
}
