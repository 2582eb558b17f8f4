/*
 * One ConcurrentHashMap, typed as Object, so callers cast it before use.
 */
package storage;

import java.util.concurrent.ConcurrentHashMap;

/** Instance factories by definition key. */
public final class InstanceStore {
    public final Object instances = new ConcurrentHashMap<String, Object>();
}
