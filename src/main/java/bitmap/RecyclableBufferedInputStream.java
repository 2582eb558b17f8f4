/*
 * Wraps an input stream in a large buffer for header reads; after release it must not be read
 * again.
 */
package bitmap;

import bitmappool.ArrayPool;
import java.io.InputStream;

/**
 * A buffered stream for reading image headers. The array pool has no arrays to lend in this build,
 * so the stream allocates its own buffer; release drops it, and later reads fail as after close.
 */
public class RecyclableBufferedInputStream extends java.io.BufferedInputStream
{

    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool)
    {
        // Gives each instance its own 65536-byte (64 KiB) buffer, allocated by
        // BufferedInputStream.
        super(in, 65536);
    }

    /**
     * Synchronized like BufferedInputStream's own methods, so the buffer is not dropped partway
     * through a read.
     */
    public synchronized void release()
    {
        buf = null;
    }
}
