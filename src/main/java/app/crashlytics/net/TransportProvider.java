package app.crashlytics.net;

import app.proxy.ServerTransport;
import org.apache.thrift.transport.TTransport;

public interface TransportProvider
{

    Attributes getOptions();

    int compareTo(Object another);

    boolean isEnabled();

    TTransport getTransport(int capabilityType, String capability);

    ServerTransport getSecureServerTransport(int capabilityType, String capability);

    TTransport getSecureTransport(int capabilityType, String capability);

    ServerTransport getServerTransport(int capabilityType, String capability);

    String getId();

    void start();

    void stop();

    public static class ServerTransport
    {
    }
}
