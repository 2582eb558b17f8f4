/*
 * Buffers bytes from a source supplied by the subclass, one head chunk at a time. Reads move the
 * cached headPosition; ensureReadable refills by copying the unread tail into a fresh chunk and
 * calling fill, and endOfInput asks it for one byte. setHead must run whenever head changes, so
 * that the cached fields match the chunk. Once fill returns 0 or less, or close runs,
 * noMoreChunksAvailable stays set and every later refill returns null.
 */
package reading;

import java.io.Closeable;
import java.nio.ByteBuffer;

import chunks.Chunk;
import pool.ChunkPool;

/**
 * Ktor io's AbstractInput: reads its source (fill) chunk by chunk. The head chunk's memory and its
 * readable range [headPosition, headEndExclusive) are cached in fields for fast single-byte reads;
 * a chunk whose bytes are all read is dropped and the next one filled when bytes are asked for.
 */
public abstract class WrappedServerTransport implements Closeable
{
    /**
     * Refill chunks hold at least this many bytes. For example, a request for 10000 bytes
     * allocates 10000, and a request for 6 allocates 4096.
     */
    private static final int CHUNK_SIZE = 4096;

    /**
     * Readers advance this cached copy rather than head.readPosition, until currentHead or
     * ensureReadable writes it back.
     */
    public int headPosition;
    public int headEndExclusive;
    public ByteBuffer headMemory;
    public Chunk head;
    public final ChunkPool pool;
    private boolean noMoreChunksAvailable;

    public WrappedServerTransport(ChunkPool pool, int defaults)
    {
        this.pool = pool;
        setHead(Chunk.empty());
    }

    /** Copies at most length bytes of the source into dst at offset; 0 at the end of the source. */
    public abstract int fill(ByteBuffer dst, int offset, int length);

    /** Closes the source. */
    public abstract void closeSource();

    protected final void setHead(Chunk chunk)
    {
        head = chunk;
        headMemory = chunk.memory;
        headPosition = chunk.readPosition;
        headEndExclusive = chunk.writePosition;
    }

    /** True when no byte is buffered and the source has none left. */
    public boolean endOfInput()
    {
        // If bytes are buffered, the check ends without asking the source. With none buffered, it
        // tries to fill one byte, which may replace head.
        return headEndExclusive - headPosition == 0 && ensureReadable(1, head) == null;
    }

    /** Bytes buffered and not yet read (the source is not asked). */
    public long remaining()
    {
        return headEndExclusive - headPosition;
    }

    /** The head chunk, its read position brought up to the cached one. */
    public Chunk currentHead()
    {
        head.readPosition = headPosition;
        return head;
    }

    /** Drops a head chunk whose bytes have been read; the next read fills a new one. */
    public void afterHeadRead(Chunk current)
    {
        setHead(Chunk.empty());
    }

    /**
     * The head chunk with at least min readable bytes, filling from the source (the unread bytes
     * of current carried to the start of a new chunk) as needed; null if the source ends first.
     */
    public Chunk ensureReadable(int min, Chunk current)
    {
        current.readPosition = headPosition;
        // Loops because fill may return fewer bytes than needed. For example, with min 6 and 2
        // unread bytes, those bytes are copied to a new chunk and fill writes from index 2; if 3
        // bytes come back, 5 < 6 and a second chunk repeats the step.
        while (current.writePosition - current.readPosition < min) {
            if (noMoreChunksAvailable) {
                return null;
            }
            int left = current.writePosition - current.readPosition;
            Chunk next = new Chunk(ByteBuffer.allocate(Math.max(CHUNK_SIZE, min)));
            for (int i = 0; i < left; i++) {
                next.memory.put(i, current.memory.get(current.readPosition + i));
            }
            next.writePosition = left;
            int filled = fill(next.memory, left, next.memory.capacity() - left);
            if (filled <= 0) {
                noMoreChunksAvailable = true;
            } else {
                next.writePosition += filled;
            }
            // The new chunk becomes head at once, so the carried bytes stay readable even when the
            // loop then returns null.
            setHead(next);
            current = next;
        }
        return current;
    }

    /** Drops the buffered bytes. */
    public void release()
    {
        // Only the buffer is dropped; the source stays open, and a later read can still refill
        // from it.
        setHead(Chunk.empty());
    }

    /** Drops the buffered bytes and closes the source. */
    @Override
    public void close()
    {
        release();
        noMoreChunksAvailable = true;
        closeSource();
    }
}
