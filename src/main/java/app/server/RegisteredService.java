package app.server;

import app.device.ServiceInfo;

public class RegisteredService extends app.server.Processor
{

    public ServiceInfo getDescription()
    {
        throw new UnsupportedOperationException("RegisteredService.getDescription is not part of this build");
    }
}
