package bridge;

import org.apache.thrift.transport.TTransport;
import transport.WhisperLinkTransport;

public class TransportBridge
{

    public TransportBridge(WhisperLinkTransport arg0, TTransport arg1, String arg2)
    {
        throw new UnsupportedOperationException("TransportBridge(WhisperLinkTransport, TTransport, String) is not part of this build");
    }

    public TransportBridge(TTransport arg0, WhisperLinkTransport arg1, String arg2)
    {
        throw new UnsupportedOperationException("TransportBridge(TTransport, WhisperLinkTransport, String) is not part of this build");
    }

    public TransportBridge(boolean arg0, TTransport arg1, String arg2)
    {
        throw new UnsupportedOperationException("TransportBridge(boolean, TTransport, String) is not part of this build");
    }
}
