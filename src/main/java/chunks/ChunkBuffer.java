/*
 * Describes one piece of a buffer chain by its memory, the chunk it came from and the pool it goes
 * back to, all fixed at construction.
 */
package chunks;

import java.nio.ByteBuffer;

/** A chunk of a buffer chain: its memory, the next chunk and the pool it returns to. */
public final class ChunkBuffer {
    /**
     * One shared zero-capacity instance with neither origin nor pool.
     */
    public static final ChunkBuffer EMPTY = new ChunkBuffer(ByteBuffer.allocate(0), null, null);
    public final ByteBuffer memory;
    public final ChunkBuffer origin;
    public final Object parentPool;

    public ChunkBuffer(ByteBuffer memory, ChunkBuffer origin, Object parentPool) {
        this.memory = memory;
        this.origin = origin;
        this.parentPool = parentPool;
    }
}
