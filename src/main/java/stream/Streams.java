/*
 * Wraps okio sources and sinks over sockets in this codebase's own types; the nested classes only
 * hold the okio object.
 */
package stream;

import buffer.SocketBuffer;
import http.EmptySource;
import java.io.IOException;
import java.net.Socket;

import okio.Okio;

/** Okio's stream helpers, under the names the transport uses. */
public class Streams
{
    /** A source over a socket's input (EmptySource itself is the source with no bytes). */
    public static final class SocketSource extends EmptySource
    {
        public final okio.Source source;

        /**
         * Package-private, so instances come only from the factory methods here.
         */
        SocketSource(okio.Source source)
        {
            this.source = source;
        }
    }

    /** A buffered source over source. */
    public static final class BufferedSocketSource extends SocketBuffer
    {
        public final okio.BufferedSource source;

        BufferedSocketSource(okio.BufferedSource source)
        {
            this.source = source;
        }
    }

    public static SocketBuffer buffer(EmptySource source)
    {
        // Only a SocketSource gives real bytes; any other EmptySource is replaced with a new empty
        // okio Buffer, so reads from the result find no data.
        return new BufferedSocketSource(Okio.buffer(source instanceof SocketSource ? ((SocketSource) source).source : new okio.Buffer()));
    }

    public static EmptySource source(Socket socket) throws IOException
    {
        return new SocketSource(Okio.source(socket));
    }

    /** An okio Sink over the socket's output. */
    public static Object sink(Socket socket) throws IOException
    {
        // Returned as Object, so callers cast it to okio.Sink.
        return Okio.sink(socket);
    }
}
