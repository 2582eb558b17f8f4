/*
 * Immutable value for one connection: four final fields set once in the constructor, with equals
 * and hashCode over all four so instances can serve as set members or map keys. Any field may be
 * null, because Objects.equals treats two nulls as equal and Objects.hash accepts them.
 */
package app.server;

import java.util.Objects;

/** One open connection of a WPServer: device, service, connection id and channel; equal by all four. */
public class WrappedServerTransport
{
    public final String deviceId;
    public final String serviceId;
    public final String connectionId;
    public final Object channel;

    public WrappedServerTransport(String arg0, String arg1, String arg2, Object arg3)
    {
        deviceId = arg0;
        serviceId = arg1;
        connectionId = arg2;
        channel = arg3;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof WrappedServerTransport)) {
            return false;
        }
        WrappedServerTransport that = (WrappedServerTransport) other;
        // The channel is compared with its own equals, so two wrappers of different but equal
        // channel objects count as the same transport.
        return Objects.equals(deviceId, that.deviceId) && Objects.equals(serviceId, that.serviceId)
                && Objects.equals(connectionId, that.connectionId) && Objects.equals(channel, that.channel);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, so equal transports always share a
        // hash code.
        return Objects.hash(deviceId, serviceId, connectionId, channel);
    }

    @Override
    public String toString()
    {
        // Null fields print as the text null, for example device=d1 service=null connection=c2
        // channel=null.
        return "device=" + deviceId + " service=" + serviceId + " connection=" + connectionId + " channel=" + channel;
    }
}
