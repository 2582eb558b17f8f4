package memory;

import java.nio.ByteBuffer;

public class MemoryCopy
{

    public static Object copyTo(ByteBuffer arg0, ByteBuffer arg1, int arg2, int arg3, int arg4)
    {
        throw new UnsupportedOperationException("MemoryCopy.copyTo is not part of this build");
    }
}
