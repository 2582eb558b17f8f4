package app.device;

import java.util.HashMap;
import org.apache.thrift.protocol.TProtocol;

public class RemoveServiceFilterArgs
{
    public HashMap filter;
    public CallbackInfo callback;

    public void read(TProtocol arg0)
    {
        throw new UnsupportedOperationException("RemoveServiceFilterArgs.read is not part of this build");
    }
}
