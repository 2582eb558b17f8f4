package app.crashlytics.net;

import app.proxy.ServerTransport;
import org.apache.thrift.transport.TTransport;

/**
 * Transport provider for the cache. It hands out transports that can be neither read nor
 * written and a single shared server transport that never accepts connections.
 */
public final class CacheTransportProvider implements TransportProvider
{

    private static final String TOKEN = "cache";

    public Attributes options;
    public static NonAcceptingServerTransport sharedTransport;

    @Override
    public Attributes getOptions()
    {
        if (options == null)
        {
            options = new Attributes();
            // Priority 1 sorts it ahead of transports left at the default priority 10.
            options.attributes.put(ConfigKey.PRIORITY, new Integer(1));
        }
        return options;
    }

    @Override
    public int compareTo(final Object another)
    {
        final TransportFeature other = (TransportFeature) another;
        final Attributes a1 = getOptions();
        final Attributes a2 = other.getOptions();
        // Subtraction is fine for small priorities but can overflow for values far apart.
        return a1.getPriority() - a2.getPriority();
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public TTransport getTransport(final int capabilityType, final String capability)
    {
        return new UnreadableTransport(capability);
    }

    @Override
    public ServerTransport getSecureServerTransport(final int capabilityType, final String capability)
    {
        // Lazy creation is unsynchronized, so concurrent first calls may each create an instance.
        if (sharedTransport == null)
        {
            sharedTransport = new NonAcceptingServerTransport();
        }
        return sharedTransport;
    }

    @Override
    public TTransport getSecureTransport(final int capabilityType, final String capability)
    {
        return new UnreadableTransport(capability);
    }

    @Override
    public ServerTransport getServerTransport(final int capabilityType, final String capability)
    {
        if (sharedTransport == null)
        {
            sharedTransport = new NonAcceptingServerTransport();
        }
        return sharedTransport;
    }

    @Override
    public String getId()
    {
        return TOKEN;
    }

    @Override
    public void start()
    {
        // Do nothing as we don't have any background threads or anything
    }

    @Override
    public void stop()
    {
        // Do nothing for the same reason.
    }
}
