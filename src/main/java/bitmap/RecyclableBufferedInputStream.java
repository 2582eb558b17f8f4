package bitmap;

import bitmappool.ArrayPool;
import java.io.FileInputStream;

public class RecyclableBufferedInputStream
{

    public RecyclableBufferedInputStream(FileInputStream arg0, ArrayPool arg1)
    {
        throw new UnsupportedOperationException("RecyclableBufferedInputStream(FileInputStream, ArrayPool) is not part of this build");
    }

    public void reset()
    {
        throw new UnsupportedOperationException("RecyclableBufferedInputStream.reset is not part of this build");
    }

    public void release()
    {
        throw new UnsupportedOperationException("RecyclableBufferedInputStream.release is not part of this build");
    }
}
