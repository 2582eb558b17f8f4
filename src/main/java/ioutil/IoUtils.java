/*
 * Copies a window of one ByteBuffer into another.
 */
package ioutil;

import java.nio.ByteBuffer;

/** Byte copies between buffers. */
public final class IoUtils {
    private IoUtils() {}

    /** Copies from source, starting at offset, into destination until destination's limit. */
    public static void copyBytes(ByteBuffer source, ByteBuffer destination, int offset) {
        int count = destination.remaining();
        // Works on a duplicate, so the source's own position and limit stay unchanged.
        ByteBuffer slice = source.duplicate();
        slice.position(offset);
        // Copies exactly destination.remaining() bytes from the absolute offset. For example, with
        // 4 bytes left and offset 10, source bytes 10 to 13 are copied.
        slice.limit(offset + count);
        destination.put(slice);
    }
}
