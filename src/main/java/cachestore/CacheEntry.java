/*
 * Wraps one payload whose reference is fixed at construction.
 */
package cachestore;

/**
 * One stored record of a CacheLock store: the raw payload a loader turns back into a value.
 */
public final class CacheEntry {
    public final Object payload;

    public CacheEntry(Object payload) {
        this.payload = payload;
    }
}
