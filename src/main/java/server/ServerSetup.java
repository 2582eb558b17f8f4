package server;

import frame.FrameReader;
import http.ClientTransport;

public class ServerSetup
{

    public ServerSetup(ClientTransport arg0, FrameReader arg1)
    {
        throw new UnsupportedOperationException("ServerSetup(ClientTransport, FrameReader) is not part of this build");
    }
}
