package stream;

import buffer.SocketBuffer;
import http.EmptySource;
import java.net.Socket;

public class Streams
{

    public static SocketBuffer buffer(EmptySource arg0)
    {
        throw new UnsupportedOperationException("Streams.buffer is not part of this build");
    }

    public static EmptySource source(Socket arg0)
    {
        throw new UnsupportedOperationException("Streams.source is not part of this build");
    }

    public static Object sink(Socket arg0)
    {
        throw new UnsupportedOperationException("Streams.sink is not part of this build");
    }
}
