package app.device;

import org.apache.thrift.protocol.TProtocol;

public class DeviceServiceEntry
{

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("DeviceServiceEntry.read is not part of this build");
    }
}
