/*
 * Bundles the file, the output and the byte range that one copy works on, with its own RangeState
 * so progress is counted separately for each stream.
 */
package streams;

import responses.ByteRange;

import java.io.OutputStream;
import java.io.RandomAccessFile;

/** Sends one byte range of a file to an output. */
public final class RangeStream {
    public final RandomAccessFile source;
    public final OutputStream output;
    public final ByteRange range;
    public final RangeState state = new RangeState();

    public RangeStream(RandomAccessFile source, OutputStream output, ByteRange range) {
        this.source = source;
        this.output = output;
        this.range = range;
    }
}
