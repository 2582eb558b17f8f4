/*
 * Contract of a transport provider: its options, ordering, enabled state, and start and stop. It
 * also yields plain or secure client and server transports, chosen by a capability type and a
 * capability string. Server transport getters return Object, so callers must cast the result.
 */
package app.crashlytics.net;

import org.apache.thrift.transport.TTransport;

public interface TransportProvider
{

    Attributes getOptions();

    int compareTo(Object another);

    boolean isEnabled();

    TTransport getTransport(int capabilityType, String capability);

    Object getSecureServerTransport(int capabilityType, String capability);

    TTransport getSecureTransport(int capabilityType, String capability);

    Object getServerTransport(int capabilityType, String capability);

    String getId();

    void start();

    void stop();

}
