/*
 * A server transport whose listen and close do nothing and whose accept step always throws
 * TTransportException, so a server using it never gets a client.
 */
package app.crashlytics.net;

import org.apache.thrift.transport.TTransportException;

import app.proxy.ServerTransport;
import org.apache.thrift.transport.TTransport;

/**
 * Helper ServerTransport: It never accepts any client.
 */
public final class NonAcceptingServerTransport extends ServerTransport
{

    @Override
    public void listen()
    {
        return;
    }

    @Override
    public TTransport acceptImpl()
            throws TTransportException
    {
        throw new TTransportException("Can't accept connections with this transport.");
    }

    @Override
    public void close()
    {
        return;
    }

}
