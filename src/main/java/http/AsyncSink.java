/*
 * Holds the sink and socket once a connection exists, both set through one synchronized call.
 */
package http;

import java.net.Socket;

/** Buffers frames until the connection is made, then writes them to the socket's sink. */
public class AsyncSink
{
    public Object sink;
    public Socket socket;

    public synchronized void becomeConnected(Object sink, Socket socket)
    {
        // The method is synchronized, so two racing calls cannot both see a null sink.
        if (this.sink != null) throw new IllegalStateException("AsyncSink's becomeConnected should only be called once.");
        this.sink = sink;
        this.socket = socket;
    }
}
