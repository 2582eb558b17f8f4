/*
 * Single-method interface; implementations read from a ByteSink and may throw IOException.
 */
package app.rpc;

import java.io.IOException;

/** Moves up to maxSize bytes out of a buffer into content (or drops them); returns the bytes still owed. */
public interface ProtoCodec {
    int readOrSkip(ByteSink buf, int maxSize, Object content, int bytesRead) throws IOException;
}
