/*
 * Tracks read and write positions over a ByteBuffer: bytes from b up to c are readable, and bytes
 * from c up to e are free for writing.
 */
package h8;

import java.io.EOFException;
import java.nio.ByteBuffer;

/** A byte buffer with its own read and write positions over a memory region (Ktor io core). */
public class b_2 {
    /** The memory the bytes live in. */
    public final ByteBuffer a;
    /** Read position. */
    public int b;
    /** Write position. */
    public int c;
    /** Limit for writing. */
    public int e;

    public b_2(ByteBuffer memory) {
        this.a = memory;
        // Writing may go up to the buffer's limit at construction; later changes to the
        // ByteBuffer's limit don't move e.
        this.e = memory.limit();
    }

    /** Discards exactly count readable bytes. */
    public final void c(int count) throws EOFException {
        int newReadPosition = b + count;
        // E.g. b 2, c 10: discarding 5 moves b to 7; discarding 9 would reach 11, past c, and
        // throws reporting 8 available.
        if (count < 0 || newReadPosition > c) {
            throw new EOFException("Unable to discard " + count + " bytes: only " + (c - b) + " available for reading");
        }
        b = newReadPosition;
    }

    /** Commits count bytes written after the write position. */
    public final void a(int count) {
        int newWritePosition = c + count;
        // E.g. c 4, e 16: committing 12 moves c to 16; committing 13 throws reporting 12 free.
        if (count < 0 || newWritePosition > e) {
            throw new IllegalArgumentException("Unable to commit " + count + " bytes: only " + (e - c) + " free for writing");
        }
        c = newWritePosition;
    }
}
