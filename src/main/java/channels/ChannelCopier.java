/*
 * Copies bytes from one channel to another in blocks of up to 8192 bytes until limit bytes are
 * copied or the input reports its end, then flushes the output; a limit of zero or less copies
 * nothing but still flushes.
 */
package channels;

import io.ktor.utils.io.I_2;
import io.ktor.utils.io.M_2;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Copies up to limit bytes from a channel to another; it blocks, so it never suspends. */
public final class ChannelCopier {
    private ChannelCopier() {}

    public static Object copy(I_2 input, M_2 output, long limit, Continuation continuation) {
        byte[] buffer = new byte[8192];
        long remaining = limit;
        try {
            while (remaining > 0) {
                // Math.min keeps each read within both the buffer and what is left, so the int
                // cast cannot overflow; for example, 10000 remaining reads 8192 and then 1808.
                int read = input.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                if (read < 0) {
                    break;
                }
                output.write(buffer, 0, read);
                remaining -= read;
            }
            output.flush();
        } catch (IOException e) {
            // An IOException leaves as an UncheckedIOException, and in that case the output is not
            // flushed.
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
