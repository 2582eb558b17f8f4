package util;

import java.nio.ByteBuffer;

public class ByteBufferUtil
{

    public static ByteBuffer rewind(ByteBuffer arg0)
    {
        throw new UnsupportedOperationException("ByteBufferUtil.rewind is not part of this build");
    }
}
