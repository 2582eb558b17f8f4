package shared;

import org.apache.thrift.protocol.TStruct;
import rpc.RpcMessage;

public class Protocol
{
    public Object transport;

    public void writeMessageBegin(RpcMessage arg0)
    {
        throw new UnsupportedOperationException("Protocol.writeMessageBegin is not part of this build");
    }

    public void writeStructBegin(TStruct arg0)
    {
        throw new UnsupportedOperationException("Protocol.writeStructBegin is not part of this build");
    }

    public void writeFieldEnd()
    {
        throw new UnsupportedOperationException("Protocol.writeFieldEnd is not part of this build");
    }

    public void writeFieldStop()
    {
        throw new UnsupportedOperationException("Protocol.writeFieldStop is not part of this build");
    }

    public Object writeStructEnd()
    {
        throw new UnsupportedOperationException("Protocol.writeStructEnd is not part of this build");
    }

    public Object writeMessageEnd()
    {
        throw new UnsupportedOperationException("Protocol.writeMessageEnd is not part of this build");
    }

    public rpc.RpcMessage readMessageBegin()
    {
        throw new UnsupportedOperationException("Protocol.readMessageBegin is not part of this build");
    }

    public void readMessageEnd()
    {
        throw new UnsupportedOperationException("Protocol.readMessageEnd is not part of this build");
    }

    public void readStructBegin()
    {
        throw new UnsupportedOperationException("Protocol.readStructBegin is not part of this build");
    }

    public byte readFieldBegin()
    {
        throw new UnsupportedOperationException("Protocol.readFieldBegin is not part of this build");
    }

    public void readStructEnd()
    {
        throw new UnsupportedOperationException("Protocol.readStructEnd is not part of this build");
    }

    public void readFieldEnd()
    {
        throw new UnsupportedOperationException("Protocol.readFieldEnd is not part of this build");
    }

    public void writeFieldBegin(Object arg0)
    {
        throw new UnsupportedOperationException("Protocol.writeFieldBegin is not part of this build");
    }

}
