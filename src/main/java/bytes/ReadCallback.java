/*
 * Declares a read into a ByteReader, plus release and get operations.
 */
package bytes;

import java.io.Reader;

public interface ReadCallback
{

    void readInto(int n, ByteReader byteReader) throws Exception;

    boolean release(Object object);

    Object get();
}
