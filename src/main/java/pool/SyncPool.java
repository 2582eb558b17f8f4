/*
 * Fixes the element type to Object. AndroidX throws for a maxPoolSize below 1.
 */
package pool;

import androidx.core.util.Pools;

/** AndroidX's thread-safe pool holding at most maxPoolSize objects. */
public class SyncPool extends Pools.SynchronizedPool<Object>
{
    public SyncPool(int maxPoolSize)
    {
        super(maxPoolSize);
    }
}
