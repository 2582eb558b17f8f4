/*
 * Holds a byte buffer with a read and a write position; equal positions mean nothing is left to
 * read.
 */
package chunks;

import java.nio.ByteBuffer;

/** A chunk of Ktor io's input: its memory, readable from readPosition up to writePosition. */
public class Chunk
{
    /**
     * Both positions start at zero, so a new chunk has no readable bytes until writePosition is
     * moved.
     */
    public int writePosition;
    public int readPosition;
    public final ByteBuffer memory;

    public Chunk(ByteBuffer memory)
    {
        this.memory = memory;
    }

    /** A chunk with no memory, the head of an input that holds nothing yet. */
    public static Chunk empty()
    {
        return new Chunk(ByteBuffer.allocate(0));
    }
}
