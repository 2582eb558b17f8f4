package codec;

import channel.HttpTransport;
import org.apache.thrift.transport.TTransport;

public class ClientWrapper
{

    public ClientWrapper(TTransport arg0)
    {
        throw new UnsupportedOperationException("ClientWrapper(TTransport) is not part of this build");
    }

    public ClientWrapper(HttpTransport arg0)
    {
        throw new UnsupportedOperationException("ClientWrapper(HttpTransport) is not part of this build");
    }
}
