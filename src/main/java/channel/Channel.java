/*
 * Describes one communication channel and the feature map it answers from. createTransport and
 * createSecureTransport both cast the Route and timeout out of TransportOptions, then open a
 * Thrift socket to the route's IPv4 address on the unsecure or the secure port. channels and
 * features are plain HashMaps filled by callers, so getChannel and getFeature return null for
 * unknown keys.
 */
package channel;

import org.apache.thrift.transport.TTransport;

import java.util.Iterator;

import app.crashlytics.net.Attributes;
import app.device.Route;

/**
 * WhisperLink's platform as this build has it: the registry of external communication channels (by
 * id) and of platform features, and one such channel. The platform core that registers channels
 * (inet, cloud) and features is not rebuilt, so both registries start empty; a channel made here
 * opens plain (or TLS) sockets to a route's IPv4 address.
 */
public class Channel implements Comparable<Channel>
{
    public String id;
    public boolean connected;
    public Attributes attributes;
    // the id metrics use for services of this process
    public String localServiceId;
    public final java.util.Map<Class, Object> features = new java.util.HashMap<>();

    public boolean isConnected()
    {
        return connected;
    }

    public String getId()
    {
        return id;
    }

    public TTransport createSecureTransport(TransportOptions options) throws org.apache.thrift.transport.TTransportException
    {
        Route route = (Route) options.route;
        // options.timeout must be a boxed Integer: a null value fails on unboxing, and any other
        // type fails the cast.
        return org.apache.thrift.transport.TSSLTransportFactory.getClientSocket(route.ipv4, route.securePort, (Integer) options.timeout);
    }

    public TTransport createTransport(TransportOptions options)
    {
        Route route = (Route) options.route;
        return new org.apache.thrift.transport.TSocket(route.ipv4, route.unsecurePort, (Integer) options.timeout);
    }

    public Attributes getAttributes()
    {
        return attributes;
    }

    /** The channel the other side answers on: the same channel. */
    public String getSymmetricId(Route route)
    {
        return id;
    }
    public java.util.Map channels = new java.util.HashMap();

    public String getLocalServiceId()
    {
        return localServiceId;
    }

    public Channel getChannel(String id)
    {
        return (Channel) channels.get(id);
    }

    public boolean hasFeature(Class<AuthProvider> feature)
    {
        return features.containsKey(feature);
    }

    public Object getFeature(Class<AuthProvider> feature)
    {
        return features.get(feature);
    }

    @Override
    public int compareTo(Channel other)
    {
        // String.valueOf turns a null id into "null", so a channel without an id sorts as that
        // word instead of throwing.
        return String.valueOf(id).compareTo(String.valueOf(other.id));
    }
}
