package adapters;

import java.util.List;
import javax.net.ssl.SSLSocket;

public class SocketAdapter
{

    public boolean isSupported()
    {
        throw new UnsupportedOperationException("SocketAdapter.isSupported is not part of this build");
    }

    public boolean matchesSocket(SSLSocket arg0)
    {
        throw new UnsupportedOperationException("SocketAdapter.matchesSocket is not part of this build");
    }

    public void configure(SSLSocket arg0, String arg1, List arg2)
    {
        throw new UnsupportedOperationException("SocketAdapter.configure is not part of this build");
    }

    public Object getSelectedProtocol(SSLSocket arg0)
    {
        throw new UnsupportedOperationException("SocketAdapter.getSelectedProtocol is not part of this build");
    }
}
