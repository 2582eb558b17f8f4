package app.rpc;

import java.io.IOException;
import java.io.OutputStream;

/** A readable buffer of received bytes. */
public interface ByteSink {
    /** Drops length bytes. */
    void skipBytes(int length);

    /** Writes length bytes to dest and drops them from the buffer. */
    void readBytes(OutputStream dest, int length) throws IOException;
}
