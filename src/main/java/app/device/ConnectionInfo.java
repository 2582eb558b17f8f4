package app.device;

import org.apache.thrift.protocol.TProtocol;

import app.device.Route;

public class ConnectionInfo
{
    public Object version;
    public boolean[] isSet;
    public DeviceInfo source;
    public DeviceInfo destination;
    public Object deviceKey;
    public Object sessionInfo;
    public Object sessionOptions;

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("ConnectionInfo.read is not part of this build");
    }
}
