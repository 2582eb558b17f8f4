/*
 * Base of pooled keys: a key remembers its pool and can put itself back into that pool's queue.
 */
package bitmappool;

public class PoolableKey
{
    /** The pool that made this key; it takes the key back when it is no longer needed. */
    public KeyPool pool;

    /**
     * Does nothing when the key has no pool. When 20 keys already wait, this key is not queued and
     * is left to garbage collection.
     */
    public void offer()
    {
        if (pool != null) {
            java.util.Queue queue = (java.util.Queue) pool.queue;
            if (queue.size() < KeyPool.MAX_SIZE) {
                queue.offer(this);
            }
        }
    }
}
