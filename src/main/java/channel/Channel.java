package channel;

import java.util.Iterator;

import app.crashlytics.net.Attributes;
import app.device.Route;

public class Channel
{

    public boolean isConnected()
    {
        throw new UnsupportedOperationException("Channel.isConnected is not part of this build");
    }

    public boolean getId()
    {
        throw new UnsupportedOperationException("Channel.getId is not part of this build");
    }

    public Object createSecureTransport(TransportOptions arg0)
    {
        throw new UnsupportedOperationException("Channel.createSecureTransport is not part of this build");
    }

    public Object createTransport(TransportOptions arg0)
    {
        throw new UnsupportedOperationException("Channel.createTransport is not part of this build");
    }

    public boolean getAttributes()
    {
        throw new UnsupportedOperationException("Channel.getAttributes is not part of this build");
    }

    public Object getSymmetricId(Route arg0)
    {
        throw new UnsupportedOperationException("Channel.getSymmetricId is not part of this build");
    }
    public Iterator channels;

    public Object getLocalServiceId()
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
