/*
 * Wraps an InputStream as the read side of a channel, with a raw byte read and a line reader for
 * text protocols.
 */
package io.ktor.utils.io;

import java.io.IOException;
import java.io.InputStream;

/** The readable side of a byte channel, over a stream. */
public final class I_2 {
    public final InputStream input;

    public I_2(InputStream input) {
        this.input = input;
    }

    /** Reads up to length bytes; -1 at the end. */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return input.read(buffer, offset, length);
    }

    /** One line without its CR LF, or null at the end. */
    public String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        // Reads one byte at a time and turns each into one char, so bytes above 127 become Latin-1
        // characters rather than decoded UTF-8.
        while ((c = input.read()) >= 0) {
            if (c == '\n') {
                break;
            }
            // Every CR is dropped, not only one before LF: "ab\r\n" gives "ab".
            if (c != '\r') {
                line.append((char) c);
            }
        }
        // A last line without LF is still returned. null comes only at the end of the stream with
        // nothing read; an empty line gives "".
        return c < 0 && line.length() == 0 ? null : line.toString();
    }
}
