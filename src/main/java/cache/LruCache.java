/*
 * Access order is on, so every get moves an entry to the end and the eldest is the least recently
 * used one.
 */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries, dropping the least recently used one first.
 */
public final class LruCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public LruCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // With maxSize 2, putting a third key evicts the key used longest ago.
        return size() > maxSize;
    }
}
