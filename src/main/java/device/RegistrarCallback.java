/*
 * Adapts the registrar's callbacks to a DeviceListener by forwarding each call with the same
 * arguments, in the same order.
 */
package device;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

/** The registrar's callback to a listener in this process: each call is passed on to it. */
public class RegistrarCallback
{
    public final DeviceListener listener;

    public RegistrarCallback(DeviceListener listener)
    {
        this.listener = listener;
    }

    public void discoveryComplete(String explorerId)
    {
        listener.onDiscoveryComplete(explorerId);
    }

    public void searchComplete(String explorerId)
    {
        listener.onSearchComplete(explorerId);
    }

    public void serviceAdded(DeviceInfo device, ServiceInfo service, String explorerId)
    {
        // The third argument reaches the listener as its route parameter.
        listener.onServiceAdded(device, service, explorerId);
    }

    public void serviceRemoved(DeviceInfo device, ServiceInfo service, String explorerId)
    {
        // A removed service is reported to the listener as a removed route, with the same three
        // arguments.
        listener.onRouteRemoved(device, service, explorerId);
    }
}
