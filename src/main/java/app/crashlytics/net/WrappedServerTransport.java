package app.crashlytics.net;

import org.apache.thrift.transport.TTransport;

public class WrappedServerTransport
{

    public TTransport acceptImpl() throws Exception
    {
        throw new UnsupportedOperationException("WrappedServerTransport.acceptImpl is not part of this build");
    }
}
