/*
 * Copies a byte range between ByteBuffers without moving either buffer's position, and uses a
 * plain array copy when both sides allow it.
 */
package e8;

import java.nio.ByteBuffer;

/** Copies between memory regions (Ktor io bits). */
public final class c_2 {
    private c_2() {
    }

    /** Copies length bytes of source from offset into destination at destinationOffset; positions stay put. */
    public static void a(ByteBuffer source, ByteBuffer destination, int offset, int length, int destinationOffset) {
        // The fast path needs both buffers to be array-backed and the destination writable;
        // arrayOffset maps each buffer index to its array index.
        if (source.hasArray() && destination.hasArray() && !destination.isReadOnly()) {
            System.arraycopy(source.array(), source.arrayOffset() + offset,
                    destination.array(), destination.arrayOffset() + destinationOffset, length);
            return;
        }
        // Duplicates share content but have their own position and limit, so the originals stay
        // put. For example, offset 4 and length 3 set limit 7 and copy bytes 4 to 6.
        ByteBuffer from = source.duplicate();
        from.limit(offset + length);
        from.position(offset);
        ByteBuffer to = destination.duplicate();
        to.position(destinationOffset);
        to.put(from);
    }
}
