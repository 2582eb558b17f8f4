/*
 * Hands out digest holders and reuses released ones before making new ones, each new holder
 * getting a SHA-256 MessageDigest. Both methods synchronize on the pool, and the free list has no
 * size bound.
 */
package pool;

import diskcache.PoolableDigest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A pool of SHA-256 digest holders, as Glide's safe key generator uses; new ones on demand. */
public class ObjectPool
{
    private final java.util.ArrayDeque<PoolableDigest> free = new java.util.ArrayDeque<>();

    public synchronized Object acquire()
    {
        PoolableDigest holder = free.poll();
        if (holder == null) {
            holder = new PoolableDigest();
            try {
                // Every Java platform must provide SHA-256, so this exception is not expected to
                // occur.
                holder.digest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }
        return holder;
    }

    /** Resets the digest and keeps the holder for the next acquire; true. */
    public synchronized Object release(PoolableDigest holder)
    {
        // Resetting drops any bytes already fed, so the next user's digest starts empty.
        holder.digest.reset();
        free.push(holder);
        return true;
    }
}
