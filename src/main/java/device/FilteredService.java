/*
 * An immutable holder of one device, one service and a list of channels, all set in the
 * constructor. The list is kept by reference.
 */
package device;

import app.device.DeviceInfo;
import app.device.ServiceInfo;
import java.util.List;

public class FilteredService
{

    // a device, the service on it that matched a filter, and the channels it matched on
    public final DeviceInfo device;
    public final ServiceInfo service;
    public final List channels;

    public FilteredService(DeviceInfo arg0, ServiceInfo arg1, List arg2)
    {
        this.device = arg0;
        this.service = arg1;
        this.channels = arg2;
    }
}
