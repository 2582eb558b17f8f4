package app.device;

import device.Route;

public class ConnectionInfo
{
    public Object version;
    public Object isSet;
    public boolean source;
    public DeviceInfo destination;
    public Object deviceKey;
    public Object sessionInfo;
    public Object sessionOptions;
}
