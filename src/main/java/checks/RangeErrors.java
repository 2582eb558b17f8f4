/*
 * Raises the end-of-input failure for a read that tried to skip more bytes than a chunk holds.
 */
package checks;

import java.io.EOFException;

/** Failures of Ktor io's chunk reads. */
public class RangeErrors
{
    /**
     * Throws EOFException: a read position was moved count bytes past the chunk's read position,
     * where only available bytes are readable.
     */
    public static void throwOutOfRange(int count, int available)
    {
        // The RuntimeException type argument lets the checked EOFException leave a method with no
        // throws clause; e.g. count 8, available 3 gives "Unable to discard 8 bytes: only 3
        // available for reading".
        RangeErrors.<RuntimeException>sneakyThrow(new EOFException("Unable to discard " + count + " bytes: only " + available + " available for reading"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // Generics erase the cast, so the Throwable is thrown unchanged whatever T is.
        throw (T) t;
    }
}
