/*
 * Wraps another stream with no change in behaviour; reads and close pass straight through to it.
 */
package bytes;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A stream over one element of a queue file: its bytes are read, then it is closed. */
public class ByteReader extends FilterInputStream
{
    public ByteReader(InputStream in)
    {
        super(in);
    }
}
