package app.device;

import org.apache.thrift.protocol.TProtocol;

public class Device
{

    public Device(Device arg0)
    {
        throw new UnsupportedOperationException("Device(Device) is not part of this build");
    }

    public boolean equalsOther(Device arg0)
    {
        throw new UnsupportedOperationException("Device.equalsOther is not part of this build");
    }

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("Device.read is not part of this build");
    }

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("Device.write is not part of this build");
    }
}
