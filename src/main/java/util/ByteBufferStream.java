package util;

import java.nio.ByteBuffer;

public class ByteBufferStream
{

    public ByteBufferStream(ByteBuffer arg0)
    {
        throw new UnsupportedOperationException("ByteBufferStream(ByteBuffer) is not part of this build");
    }
}
