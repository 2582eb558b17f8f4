/*
 * Declares the write side of a channel: write bytes, flush them, and close with a cause.
 */
package io.ktor.utils.io;

import java.io.IOException;

/** The writable side of a byte channel. */
public interface M_2 {
    void write(byte[] buffer, int offset, int length) throws IOException;

    void flush() throws IOException;

    /** Closes the channel with the cause, which readers then see; false if it was closed already. */
    boolean close(Throwable cause);
}
