package app.server;

import app.device.ServiceInfo;

public class RegisteredService
{

    public ServiceInfo getDescription()
    {
        throw new UnsupportedOperationException("RegisteredService.getDescription is not part of this build");
    }
}
