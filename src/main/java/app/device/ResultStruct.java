package app.device;

import org.apache.thrift.protocol.TProtocol;

public class ResultStruct
{

    public ResultStruct(int arg0)
    {
        throw new UnsupportedOperationException("ResultStruct(int) is not part of this build");
    }

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("ResultStruct.write is not part of this build");
    }

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("ResultStruct.read is not part of this build");
    }
}
