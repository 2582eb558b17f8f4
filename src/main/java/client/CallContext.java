package client;

import org.apache.thrift.protocol.TProtocol;

public class CallContext
{
    public boolean seqId;
    public TProtocol output;
    public TProtocol input;
}
