package util;

import java.io.File;
import java.nio.ByteBuffer;

public class BufferUtils
{

    public static void writeToFile(ByteBuffer arg0, File arg1)
    {
        throw new UnsupportedOperationException("BufferUtils.writeToFile is not part of this build");
    }
}
