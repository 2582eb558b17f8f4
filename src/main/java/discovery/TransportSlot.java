package discovery;

import app.proxy.ServerTransport;
import app.server.ServerListener;

/**
 * A server transport cached for direct connections and the listener accepting on it.
 */
public class TransportSlot
{
    public final ServerTransport handle;
    public final ServerListener listener;

    public TransportSlot(ServerTransport handle, ServerListener listener)
    {
        this.handle = handle;
        this.listener = listener;
    }
}
