package app.server;

import app.device.ServiceInfo;

public class ServiceProcessor extends app.registrar.RegistrarEntry
{
    public ServiceInfo info;
}
