package app.server;

import app.device.ServiceInfo;

public class ServiceProcessor
{
    public ServiceInfo info;
}
