package imageutil;

import java.nio.ByteBuffer;

public class BufferUtil
{

    public static void rewind(ByteBuffer arg0)
    {
        throw new UnsupportedOperationException("BufferUtil.rewind is not part of this build");
    }
}
