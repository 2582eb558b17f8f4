/*
 * Holds one BufferPool created when the class loads; BufferPools itself has no instances.
 */
package pools;

/** The default buffer pool. */
public final class BufferPools {
    public static final BufferPool defaultPool = new BufferPool();

    private BufferPools() {
    }
}
