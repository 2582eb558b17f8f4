package chunks;

import reading.WrappedServerTransport;

public class Chunks
{

    public static void completeReadHead(WrappedServerTransport arg0, Chunk arg1)
    {
        throw new UnsupportedOperationException("Chunks.completeReadHead is not part of this build");
    }
}
