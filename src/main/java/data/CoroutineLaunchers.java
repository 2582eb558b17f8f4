/*
 * Raises the checked EOFException from methods that declare no checked exceptions.
 */
package data;

import java.io.EOFException;

/** Failures of reads that ran out of input. */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {}

    /** Throws EOFException: the stream ended before size more bytes could be read. */
    public static void prematureEndOfStream(int size) {
        // The call never returns normally; size 4 gives "Premature end of stream: expected 4
        // bytes".
        CoroutineLaunchers.<RuntimeException>sneakyThrow(new EOFException("Premature end of stream: expected " + size + " bytes"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
