package app.device;

import org.apache.thrift.protocol.TProtocol;

public class CallbackService
{

    public CallbackService(CallbackService arg0)
    {
        throw new UnsupportedOperationException("CallbackService(CallbackService) is not part of this build");
    }

    public boolean equalsOther(CallbackService arg0)
    {
        throw new UnsupportedOperationException("CallbackService.equalsOther is not part of this build");
    }

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("CallbackService.read is not part of this build");
    }

    public void write(TProtocol arg0)
    {
        throw new UnsupportedOperationException("CallbackService.write is not part of this build");
    }

    public CallbackService()
    {
    }
}
