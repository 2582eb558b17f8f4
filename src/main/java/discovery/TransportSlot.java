/*
 * Pairs a server transport with the listener accepting on it. Both fields are final, so a slot
 * never changes after it is created.
 */
package discovery;

import app.proxy.ServerTransport;
import app.server.ServerTransportListener;

/**
 * A server transport cached for direct connections and the listener accepting on it.
 */
public class TransportSlot
{
    public final ServerTransport handle;
    public final ServerTransportListener listener;

    public TransportSlot(ServerTransport handle, ServerTransportListener listener)
    {
        this.handle = handle;
        this.listener = listener;
    }
}
