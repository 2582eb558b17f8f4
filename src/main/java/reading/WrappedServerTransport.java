package reading;

import java.nio.ByteBuffer;

import chunks.Chunk;
import pool.ChunkPool;

public class WrappedServerTransport
{
    public int headPosition;
    public int headEndExclusive;
    public java.util.List headMemory;
    public Chunk head;

    public WrappedServerTransport(ChunkPool arg0, int arg1)
    {
        throw new UnsupportedOperationException("WrappedServerTransport(ChunkPool, int) is not part of this build");
    }

    public boolean endOfInput()
    {
        throw new UnsupportedOperationException("WrappedServerTransport.endOfInput is not part of this build");
    }

    public void afterHeadRead(Chunk arg0)
    {
        throw new UnsupportedOperationException("WrappedServerTransport.afterHeadRead is not part of this build");
    }

    public Chunk currentHead()
    {
        throw new UnsupportedOperationException("WrappedServerTransport.currentHead is not part of this build");
    }

    public Chunk ensureReadable(int arg0, Chunk arg1)
    {
        throw new UnsupportedOperationException("WrappedServerTransport.ensureReadable is not part of this build");
    }

    public int fill(ByteBuffer dst, int offset, int length)
    {
        throw new UnsupportedOperationException("WrappedServerTransport.fill is not part of this build");
    }

    public void closeSource()
    {
        throw new UnsupportedOperationException("WrappedServerTransport.closeSource is not part of this build");
    }
}
