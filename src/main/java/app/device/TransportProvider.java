package app.device;

import org.apache.thrift.protocol.TProtocol;

public class TransportProvider
{

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("TransportProvider.write is not part of this build");
    }

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("TransportProvider.read is not part of this build");
    }
}
