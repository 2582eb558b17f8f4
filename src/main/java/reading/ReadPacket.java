/*
 * An input whose only bytes are those of the chunk given to the constructor; fill and closeSource
 * do nothing.
 */
package reading;

import chunks.Chunk;
import java.nio.ByteBuffer;
import pool.ChunkPool;

/** Ktor io's ByteReadPacket: an input over bytes already in memory, with no source behind them. */
public class ReadPacket extends WrappedServerTransport
{
    public ReadPacket(Chunk head, ChunkPool pool)
    {
        super(pool, 0);
        setHead(head);
    }

    /** A packet holds all its bytes: there is nothing more to fill. */
    @Override
    public int fill(ByteBuffer dst, int offset, int length)
    {
        // Returning 0 makes ensureReadable mark the source as ended, so asking for bytes beyond
        // the head chunk gives null.
        return 0;
    }

    @Override
    public void closeSource()
    {
    }
}
