/*
 * A transport that reports itself open and accepts open and close without doing anything, but
 * throws TTransportException on every read or write.
 */
package app.crashlytics.net;

import java.util.Hashtable;

import org.apache.thrift.transport.TTransportException;

import org.apache.thrift.transport.TTransport;

/**
 * A transport that can't be read nor written to!
 *
 */
public final class UnreadableTransport extends TTransport
{

    public static final Hashtable registry = new Hashtable();

    public final String name;

    public UnreadableTransport(final String name)
    {
        this.name = name;
    }

    @Override
    public void close()
    {
        return;
    }

    @Override
    public boolean isOpen()
    {
        // Always true, so code that checks isOpen before doing IO goes ahead and then gets the
        // exception from read or write.
        return true;
    }

    @Override
    public void open()
    {
        return;
    }

    @Override
    public int read(final byte[] buf, final int off, final int len) throws TTransportException
    {
        throw new TTransportException("Should not be read!!");
    }

    @Override
    public void write(final byte[] buf, final int off, final int len) throws TTransportException
    {
        throw new TTransportException("Should not be written to!!");
    }

}
