package registry;

import transport.Connection;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

public class LocalRegistry
{

    public static Connection openConnection()
    {
        throw new UnsupportedOperationException("LocalRegistry.openConnection is not part of this build");
    }

    public static DeviceInfo localDeviceId()
    {
        throw new UnsupportedOperationException("LocalRegistry.localDeviceId is not part of this build");
    }

    public static ServiceInfo localServiceInfo()
    {
        throw new UnsupportedOperationException("LocalRegistry.localServiceInfo is not part of this build");
    }
}
