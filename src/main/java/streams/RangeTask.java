/*
 * Copies an inclusive byte span of a stream's file to its output in 8 KiB chunks, adds each chunk
 * to the stream's RangeState and flushes the output at the end. As a Kotlin Function2 it ignores
 * both arguments and returns Unit.
 */
package streams;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Copies bytes start..end (inclusive) of the stream's source to its output. */
public final class RangeTask implements Function2<Object, Object, Object> {
    public final long start;
    public final RangeStream stream;
    public final long end;
    public final Continuation completion;

    public RangeTask(long start, RangeStream stream, long end, Continuation completion) {
        this.start = start;
        this.stream = stream;
        this.end = end;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        byte[] buffer = new byte[8192];
        try {
            stream.source.seek(start);
            // Both bounds are included: start 0 and end 99 copy 100 bytes.
            long remaining = end - start + 1;
            while (remaining > 0) {
                // The cast cannot overflow, because the minimum is never more than the 8192-byte
                // buffer.
                int read = stream.source.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                // If the file ends before end, the copy stops early and written stays below the
                // requested length.
                if (read < 0) {
                    break;
                }
                stream.output.write(buffer, 0, read);
                // written is not zeroed here, so it keeps growing across runs until reset is
                // called.
                stream.state.written += read;
                remaining -= read;
            }
            stream.output.flush();
        } catch (IOException e) {
            // invoke cannot declare checked exceptions, so I/O failures leave wrapped in
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
