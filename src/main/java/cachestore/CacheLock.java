/*
 * Keeps records in a HashMap guarded only by callers holding the public lock; lookup and put never
 * lock on their own.
 */
package cachestore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stored records by key, guarded by one lock: callers take lock, look records up, then unlock.
 */
public final class CacheLock {
    public final Lock lock = new ReentrantLock();
    private final Map<String, CacheEntry> records = new HashMap<>();

    /** The record stored under key, or null; call with lock held. */
    public CacheEntry lookup(String key) {
        return records.get(key);
    }

    /** Stores payload under key; call with lock held. */
    public void put(String key, Object payload) {
        // Each put wraps the payload in a new CacheEntry and replaces any earlier record under the
        // same key.
        records.put(key, new CacheEntry(payload));
    }

    public void unlock() {
        // Pairs with lock.lock(); a ReentrantLock throws IllegalMonitorStateException if it is
        // unlocked by a thread that does not hold it.
        lock.unlock();
    }
}
