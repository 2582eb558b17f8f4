/*
 * Reads the body chunk by chunk: a hex size line, that many bytes copied to the output, then an
 * empty line. A zero size ends the body: trailers are skipped, the output is flushed and Unit is
 * returned. The work blocks the calling thread, and the continuation is not used.
 */
package connection;

import io.ktor.utils.io.I_2;
import io.ktor.utils.io.M_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Decodes a chunked transfer-encoded body into the output; it blocks, so it never suspends. */
public final class ChunkedDecoder {
    private ChunkedDecoder() {}

    public static Object decode(I_2 input, M_2 output, Continuation continuation) {
        // Chunk data passes through this 8 KB buffer, so a chunk of any size needs no more memory
        // than this.
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                String sizeLine = input.readLine();
                if (sizeLine == null) {
                    throw new EOFException("Chunked stream has ended unexpectedly: no chunk size");
                }
                int semicolon = sizeLine.indexOf(';');
                // Extensions after ';' are dropped and the rest is parsed as hex, so "1a;x=y"
                // gives 26 bytes. A non-hex line throws NumberFormatException, which is not caught
                // here.
                long size = Long.parseLong((semicolon >= 0 ? sizeLine.substring(0, semicolon) : sizeLine).trim(), 16);
                if (size == 0) {
                    // Trailers end at an empty line.
                    String trailer;
                    do {
                        trailer = input.readLine();
                    } while (trailer != null && !trailer.isEmpty());
                    output.flush();
                    return Unit.INSTANCE;
                }
                long remaining = size;
                while (remaining > 0) {
                    // Asks for no more than remains in the chunk; the min is at most 8192, so the
                    // cast to int cannot overflow.
                    int read = input.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                    if (read < 0) {
                        throw new EOFException("Chunked stream has ended unexpectedly");
                    }
                    output.write(buffer, 0, read);
                    remaining -= read;
                }
                String end = input.readLine();
                // Each chunk's data must be followed by exactly an empty line; anything else means
                // the data did not match the declared size.
                if (end == null || !end.isEmpty()) {
                    throw new IOException("Invalid chunk: content block ends with " + end);
                }
            }
        } catch (IOException e) {
            // I/O errors leave wrapped in UncheckedIOException, since decode declares no checked
            // exceptions.
            throw new UncheckedIOException(e);
        }
    }
}
