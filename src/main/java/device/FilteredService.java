package device;

import app.device.DeviceInfo;
import app.device.ServiceInfo;
import java.util.List;

public class FilteredService
{

    public FilteredService(DeviceInfo arg0, ServiceInfo arg1, List arg2)
    {
        throw new UnsupportedOperationException("FilteredService(DeviceInfo, ServiceInfo, List) is not part of this build");
    }
}
