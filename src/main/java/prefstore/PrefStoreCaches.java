/*
 * Six static concurrent maps shared by every store in the process. Because the maps are static,
 * their entries outlive any single PrefStore. They are raw-typed, so callers must cast what they
 * read.
 */
package prefstore;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide caches shared by every preference store, keyed by store name.
 */
public final class PrefStoreCaches {
    public static final ConcurrentHashMap lockCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap processLockCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap taskCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap extensionCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap entryCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap syncCache = new ConcurrentHashMap();

    private PrefStoreCaches() {
    }
}
