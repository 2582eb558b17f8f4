/*
 * Keeps the buffer it reads from in a final field set at construction.
 */
package frame;

import buffer.SocketBuffer;

/** Reads HTTP/2 frames from source. */
public class FrameReader
{
    public final SocketBuffer source;

    public FrameReader(SocketBuffer source)
    {
        this.source = source;
    }
}
