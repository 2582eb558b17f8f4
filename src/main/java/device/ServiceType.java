package device;

import rpc.ValueEnum;

import app.device.Capability;

/** Access level bits of a service description. */
public class ServiceType
{
    /** The service may only be used from its own device. */
    public static final ValueEnum LOCAL = new Capability(4);
}
