package registry;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class LocalRegistry
{

    public Object openConnection()
    {
        throw new UnsupportedOperationException("LocalRegistry.openConnection is not part of this build");
    }

    public DeviceInfo localDeviceId()
    {
        throw new UnsupportedOperationException("LocalRegistry.localDeviceId is not part of this build");
    }

    public ServiceInfo localServiceInfo()
    {
        throw new UnsupportedOperationException("LocalRegistry.localServiceInfo is not part of this build");
    }
}
