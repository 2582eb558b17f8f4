package discovery;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class ServiceChangeCallback
{

    public ServiceChangeCallback(DeviceInfo arg0, ServiceInfo arg1, String arg2, int arg3)
    {
        throw new UnsupportedOperationException("ServiceChangeCallback(DeviceInfo, ServiceInfo, String, int) is not part of this build");
    }
}
