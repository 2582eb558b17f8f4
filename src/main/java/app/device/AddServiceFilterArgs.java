package app.device;

import org.apache.thrift.protocol.TProtocol;

public class AddServiceFilterArgs
{
    public Object filter;
    public Object callback;

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("AddServiceFilterArgs.read is not part of this build");
    }
}
