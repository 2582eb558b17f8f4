/*
 * One shared heap buffer of capacity zero, made once when the class loads.
 */
package memory;

import java.nio.ByteBuffer;

/** Shared empty memory. */
public final class MemoryDefaults {
    public static final ByteBuffer EMPTY = ByteBuffer.allocate(0);

    private MemoryDefaults() {}
}
