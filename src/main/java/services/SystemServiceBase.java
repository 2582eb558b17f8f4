package services;

import app.device.ServiceInfo;

public class SystemServiceBase
{
    public String appId;

    public ServiceInfo getDescription()
    {
        throw new UnsupportedOperationException("SystemServiceBase.getDescription is not part of this build");
    }
}
