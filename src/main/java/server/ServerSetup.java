/*
 * Pairs a client transport with a frame reader, both set once at construction in public final
 * fields, and has no behavior of its own.
 */
package server;

import frame.FrameReader;
import http.ClientTransport;

/** Reads the server's frames for one client transport. */
public class ServerSetup
{
    public final ClientTransport transport;
    public final FrameReader reader;

    public ServerSetup(ClientTransport transport, FrameReader reader)
    {
        this.transport = transport;
        this.reader = reader;
    }
}
