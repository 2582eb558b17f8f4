/*
 * An empty base class that BufferPool extends.
 */
package pool;

public class ChunkPool
{
}
