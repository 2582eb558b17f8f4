package net;

import streams.StreamWindow;

public class FrameSink
{

    public StreamWindow[] getWindows()
    {
        throw new UnsupportedOperationException("FrameSink.getWindows is not part of this build");
    }
}
