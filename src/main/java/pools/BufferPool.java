package pools;

import pool.ChunkPool;

/** A pool of byte buffers a channel reads into. */
public class BufferPool extends ChunkPool {
}
