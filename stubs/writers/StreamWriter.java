// Stand-in for an HTTP/2 transport's buffering sink (its library is not served): bytes collect in
// the buffer and go to the sink; on close, what is left is flushed and sink and socket closed.
package writers;

import java.io.IOException;
import java.net.Socket;

public final class StreamWriter {
    public static final class Buffer {
        public byte[] data = new byte[0];
        public long size;
    }

    public interface Sink {
        void write(Buffer source, long byteCount) throws IOException;

        void close() throws IOException;
    }

    public final Buffer buffer = new Buffer();
    public Sink sink;
    public Socket socket;
    /** An AsyncWriter: told of every IOException. */
    public final Object exceptionHandler;

    public StreamWriter(Object exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }
}
