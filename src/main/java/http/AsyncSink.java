package http;

import java.net.Socket;

public class AsyncSink
{

    public Object becomeConnected(Object arg0, Socket arg1)
    {
        throw new UnsupportedOperationException("AsyncSink.becomeConnected is not part of this build");
    }
}
