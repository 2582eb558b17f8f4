/*
 * Takes, or creates, the map for a name inside a shared cache, so every instance built with that
 * name ends up with the same map.
 */
package readers;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-memory values of one store, shared by every instance of the same name.
 */
public final class EntryCache {
    public final ConcurrentHashMap<String, Object> values;

    public EntryCache(String name, ConcurrentHashMap cache) {
        // putIfAbsent keeps the first map stored for a name, and the get that follows returns that
        // map, so constructors racing on one name still share it.
        Object known = cache.putIfAbsent(name, new ConcurrentHashMap<String, Object>());
        this.values = (ConcurrentHashMap<String, Object>) cache.get(name);
    }
}
