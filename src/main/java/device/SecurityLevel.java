package device;

import rpc.ValueEnum;

import app.device.Capability;

/** Security bits of a service description. */
public class SecurityLevel
{
    /** The service only accepts secure connections. */
    public static final ValueEnum SECURE = new Capability(1);
}
