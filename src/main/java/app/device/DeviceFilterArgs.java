package app.device;

import org.apache.thrift.protocol.TProtocol;

public class DeviceFilterArgs
{
    public String message;
    public String sid;
    public boolean[] isSet;
    public boolean filterEnabled;

    public DeviceFilterArgs(DeviceInfo arg0, String arg1)
    {
        throw new UnsupportedOperationException("DeviceFilterArgs(DeviceInfo, String) is not part of this build");
    }

    public DeviceFilterArgs()
    {
    }

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("DeviceFilterArgs.write is not part of this build");
    }
    public DeviceInfo device;
}
