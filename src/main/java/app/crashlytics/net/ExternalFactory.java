package app.crashlytics.net;

import app.proxy.ServerTransport;

public class ExternalFactory
{

    public ServerTransport getSecureTransport()
    {
        throw new UnsupportedOperationException("ExternalFactory.getSecureTransport is not part of this build");
    }

    public ServerTransport getTransport()
    {
        throw new UnsupportedOperationException("ExternalFactory.getTransport is not part of this build");
    }

    public String getConnectionInfo(ServerTransport arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("ExternalFactory.getConnectionInfo is not part of this build");
    }
}
