/*
 * Makes size keys that point back to this pool, so a key can return to its queue through offer.
 */
package bitmappool;

import java.util.ArrayDeque;

/** Glide's key pool: keys handed back by offer() wait in queue to be reused; create() makes new ones. */
public class KeyPool
{
    /**
     * Upper bound on queued keys, enforced by PoolableKey.offer, which stops queuing once 20 keys
     * wait.
     */
    public static final int MAX_SIZE = 20;
    /**
     * Typed as Object, so readers must cast it to Queue, as offer does.
     */
    public Object queue = new ArrayDeque<PoolableKey>(MAX_SIZE);

    /** kind 0: a pool of size keys. */
    public KeyPool(int arg0)
    {
    }

    public Object create()
    {
        SizeKey key = new SizeKey();
        key.pool = this;
        return key;
    }
}
