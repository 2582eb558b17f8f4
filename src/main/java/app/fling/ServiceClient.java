package app.fling;

import org.apache.thrift.protocol.TProtocol;

public class ServiceClient
{
    public boolean seqId;
    public TProtocol output;
    public Object input;
}
