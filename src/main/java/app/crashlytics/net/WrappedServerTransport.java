package app.crashlytics.net;

import org.apache.thrift.transport.TTransport;

public class WrappedServerTransport
{
    // the transport whose accepted connections this one wraps
    public app.proxy.ServerTransport serverTransport;

    public WrappedServerTransport()
    {
    }

    public WrappedServerTransport(app.proxy.ServerTransport serverTransport)
    {
        this.serverTransport = serverTransport;
    }

    public TTransport acceptImpl() throws Exception
    {
        throw new UnsupportedOperationException("WrappedServerTransport.acceptImpl is not part of this build");
    }
}
