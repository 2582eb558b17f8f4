package core;

import app.device.ServiceInfo;
import rpc.RemoteChecker;

public class ServiceStub
{

    public ServiceInfo getDefaultService()
    {
        throw new UnsupportedOperationException("ServiceStub.getDefaultService is not part of this build");
    }

    public Object getSelf()
    {
        throw new UnsupportedOperationException("ServiceStub.getSelf is not part of this build");
    }

    public RemoteChecker getRemoteChecker()
    {
        return createChecker();
    }
    /** The service's call checker, which services give here or under getRemoteChecker. */
    public RemoteChecker createChecker()
    {
        throw new UnsupportedOperationException("ServiceStub.createChecker is not part of this build");
    }

    public void reset()
    {
        throw new UnsupportedOperationException("ServiceStub.reset is not part of this build");
    }

    public void shutdown()
    {
        throw new UnsupportedOperationException("ServiceStub.shutdown is not part of this build");
    }
}
