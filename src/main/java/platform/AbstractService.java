package platform;

import app.device.DeviceFilterArgs;
import app.device.ServiceInfo;
import java.util.ArrayList;
import rpc.RemoteChecker;

public class AbstractService
{

    public void stop()
    {
        throw new UnsupportedOperationException("AbstractService.stop is not part of this build");
    }

    public Object asBinder()
    {
        throw new UnsupportedOperationException("AbstractService.asBinder is not part of this build");
    }

    public ArrayList findServicesOnDevice(DeviceFilterArgs deviceFilterArgs) throws Exception
    {
        throw new UnsupportedOperationException("AbstractService.findServicesOnDevice is not part of this build");
    }

    public Class[] getServiceDependencies()
    {
        throw new UnsupportedOperationException("AbstractService.getServiceDependencies is not part of this build");
    }

    public ServiceInfo getRegistrarDescription()
    {
        throw new UnsupportedOperationException("AbstractService.getRegistrarDescription is not part of this build");
    }

    public void reset()
    {
        throw new UnsupportedOperationException("AbstractService.reset is not part of this build");
    }

    public RemoteChecker getRegistry()
    {
        throw new UnsupportedOperationException("AbstractService.getRegistry is not part of this build");
    }

    public void startDiscovery()
    {
        throw new UnsupportedOperationException("AbstractService.startDiscovery is not part of this build");
    }
}
