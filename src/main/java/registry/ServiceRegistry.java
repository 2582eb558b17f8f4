package registry;

import org.apache.thrift.transport.TTransport;

import app.device.ServiceInfo;

public class ServiceRegistry
{
    public java.util.List services;
    public java.util.Map callbacks;
    public java.util.Map runningServices;
    public java.util.List startingServices;
    public Object descriptions;

    public void updateConnectionSource(Object arg0, Object arg1)
    {
        throw new UnsupportedOperationException("ServiceRegistry.updateConnectionSource is not part of this build");
    }

    public TTransport getRunningTransport(String arg0)
    {
        throw new UnsupportedOperationException("ServiceRegistry.getRunningTransport is not part of this build");
    }

    public Object deregisterCallback(String arg0)
    {
        throw new UnsupportedOperationException("ServiceRegistry.deregisterCallback is not part of this build");
    }

    public void deregisterService(ServiceInfo arg0)
    {
        throw new UnsupportedOperationException("ServiceRegistry.deregisterService is not part of this build");
    }
}
