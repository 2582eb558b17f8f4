package app.device;

import org.apache.thrift.protocol.TProtocol;

public class StatusCallback
{

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("StatusCallback.write is not part of this build");
    }
}
