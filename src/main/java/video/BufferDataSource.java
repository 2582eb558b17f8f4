package video;

import java.nio.ByteBuffer;

public class BufferDataSource
{

    public BufferDataSource(ByteBuffer arg0)
    {
        throw new UnsupportedOperationException("BufferDataSource(ByteBuffer) is not part of this build");
    }
}
