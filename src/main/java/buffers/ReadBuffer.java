/*
 * Tracks a read cursor and a write limit over a ByteBuffer, starting with every byte up to the
 * buffer's limit readable.
 */
package buffers;

import java.nio.ByteBuffer;

/** Bytes in memory between a read and a write position. */
public final class ReadBuffer {
    public final ByteBuffer memory;
    public int readPosition;
    public int writePosition;

    public ReadBuffer(ByteBuffer memory) {
        this.memory = memory;
        this.writePosition = memory.limit();
    }

    /** Skips count readable bytes. */
    public void discard(int count) {
        // With read 2 and write 10, up to 8 bytes can be discarded, and 9 throws.
        if (count > writePosition - readPosition) {
            throw new IllegalArgumentException("Unable to discard " + count + " bytes");
        }
        readPosition += count;
    }
}
