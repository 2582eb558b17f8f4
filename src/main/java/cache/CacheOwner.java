/*
 * Ties a lock-guarded record store to a loader that turns a raw payload into a value, and keeps
 * the loaded values by key in a plain HashMap. The Loaded map has no lock of its own.
 */
package cache;

import cachestore.CacheLock;

import java.util.HashMap;
import java.util.Map;

/**
 * A store of raw records, the loader that turns a record into a value, and the values loaded so far.
 */
public final class CacheOwner {
    public final CacheLock store;
    public final Loader loader;
    public final Loaded cache = new Loaded();

    public CacheOwner(CacheLock store, Loader loader) {
        this.store = store;
        this.loader = loader;
    }

    /** Turns the raw payload stored under key into its value. */
    public interface Loader {
        Object load(String key, Object payload);
    }

    /** The values loaded so far, by key. */
    public static final class Loaded {
        public final Map<String, Object> entries = new HashMap<>();
    }
}
