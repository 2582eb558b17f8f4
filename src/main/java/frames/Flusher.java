/*
 * Subclasses implement flush, which may throw IOException to its caller.
 */
package frames;

import java.io.IOException;

/** What gRPC's OkHttp transport's flow controller flushes: its HTTP/2 frame writer. */
public abstract class Flusher
{
    public abstract void flush() throws IOException;
}
