/*
 * Serves random-access reads from one ByteBuffer by moving the buffer's position to each requested
 * offset.
 */
package video;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** Glide's video decoder source over a ByteBuffer: reads at a position, -1 past the end. */
public class BufferDataSource extends MediaDataSource
{
    private final ByteBuffer buffer;

    public BufferDataSource(ByteBuffer buffer)
    {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size)
    {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        // Reads stop at the limit: with limit 100, position 90 and size 20, it copies 10 bytes and
        // returns 10.
        int n = Math.min(size, buffer.remaining());
        buffer.get(out, offset, n);
        return n;
    }

    @Override
    public long getSize()
    {
        return buffer.limit();
    }

    @Override
    public void close()
    {
    }
}
