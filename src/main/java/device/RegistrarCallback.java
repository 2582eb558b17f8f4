package device;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class RegistrarCallback
{

    public void discoveryComplete(String arg0)
    {
        throw new UnsupportedOperationException("RegistrarCallback.discoveryComplete is not part of this build");
    }

    public void searchComplete(String arg0)
    {
        throw new UnsupportedOperationException("RegistrarCallback.searchComplete is not part of this build");
    }

    public void serviceAdded(DeviceInfo arg0, ServiceInfo arg1, String arg2)
    {
        throw new UnsupportedOperationException("RegistrarCallback.serviceAdded is not part of this build");
    }

    public void serviceRemoved(DeviceInfo arg0, ServiceInfo arg1, String arg2)
    {
        throw new UnsupportedOperationException("RegistrarCallback.serviceRemoved is not part of this build");
    }
}
