/*
 * Result callback that tells a DiscoveryService client a service was added to or removed from a
 * device, and names the explorer that saw the change.
 */
package discovery;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

/**
 * A service change to tell registered callbacks about: kind 0 added, 1 lost, seen by the explorer
 * with the given id.
 */
public class ServiceChangeCallback implements transport.ResultCallback
{
    public final DeviceInfo device;
    public final ServiceInfo service;
    public final String explorerId;
    public final int kind;
    public int timeoutMs;

    public ServiceChangeCallback(DeviceInfo arg0, ServiceInfo arg1, String arg2, int arg3)
    {
        this.device = arg0;
        this.service = arg1;
        this.explorerId = arg2;
        this.kind = arg3;
    }

    @Override
    public void send(Object client) throws org.apache.thrift.TException
    {
        app.device.DiscoveryService callback = (app.device.DiscoveryService) client;
        // Kind 0 reports serviceAdded; any other kind, such as 1, reports serviceRemoved.
        if (kind == 0) {
            callback.serviceAdded(device, service, explorerId);
        } else {
            callback.serviceRemoved(device, service, explorerId);
        }
    }

    @Override
    public void setTimeout(int ms)
    {
        // The timeout is only stored; send ignores it.
        this.timeoutMs = ms;
    }
}
