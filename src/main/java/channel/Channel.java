package channel;

import org.apache.thrift.transport.TTransport;

import java.util.Iterator;

import app.crashlytics.net.Attributes;
import app.device.Route;

public class Channel
{

    public boolean isConnected()
    {
        throw new UnsupportedOperationException("Channel.isConnected is not part of this build");
    }

    public String getId()
    {
        throw new UnsupportedOperationException("Channel.getId is not part of this build");
    }

    public TTransport createSecureTransport(TransportOptions arg0)
    {
        throw new UnsupportedOperationException("Channel.createSecureTransport is not part of this build");
    }

    public TTransport createTransport(TransportOptions arg0)
    {
        throw new UnsupportedOperationException("Channel.createTransport is not part of this build");
    }

    public Attributes getAttributes()
    {
        throw new UnsupportedOperationException("Channel.getAttributes is not part of this build");
    }

    public String getSymmetricId(Route arg0)
    {
        throw new UnsupportedOperationException("Channel.getSymmetricId is not part of this build");
    }
    public java.util.Map channels;

    public String getLocalServiceId()
    {
        throw new UnsupportedOperationException("Channel.getLocalServiceId is not part of this build");
    }

    public Channel getChannel(String arg0)
    {
        throw new UnsupportedOperationException("Channel.getChannel is not part of this build");
    }

    public boolean hasFeature(Class<AuthProvider> arg0)
    {
        throw new UnsupportedOperationException("Channel.hasFeature is not part of this build");
    }

    public Object getFeature(Class<AuthProvider> arg0)
    {
        throw new UnsupportedOperationException("Channel.getFeature is not part of this build");
    }
}
