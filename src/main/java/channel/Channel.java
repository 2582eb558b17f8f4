package channel;

import app.crashlytics.net.Attributes;
import device.Route;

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
}
