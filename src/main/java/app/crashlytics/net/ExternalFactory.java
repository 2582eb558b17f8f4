/*
 * Abstract channel factory that adds plain and secure server transports and a string describing
 * how to connect to a given transport. All of these are left to subclasses.
 */
package app.crashlytics.net;

import app.proxy.ServerTransport;

/** WhisperLink's external channel factory: the server transports it opens and their connection info. */
public abstract class ExternalFactory extends NetChannel
{

    public abstract ServerTransport getSecureTransport();

    public abstract ServerTransport getTransport();

    public abstract String getConnectionInfo(ServerTransport arg0, boolean arg1);
}
