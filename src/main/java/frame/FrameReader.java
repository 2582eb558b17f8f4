package frame;

import buffer.SocketBuffer;

public class FrameReader
{

    public FrameReader(SocketBuffer arg0)
    {
        throw new UnsupportedOperationException("FrameReader(SocketBuffer) is not part of this build");
    }
}
