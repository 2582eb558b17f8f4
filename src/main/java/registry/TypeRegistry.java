/*
 * Maps a tag byte to its value type in insertion order. Registering a tag again replaces its type
 * but keeps its original position.
 */
package registry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registered value types of a preference store, by the tag byte that prefixes their stored bytes.
 */
public final class TypeRegistry {
    public final Map<Byte, Class<?>> types;

    public TypeRegistry(int capacity) {
        this.types = new LinkedHashMap<>(capacity);
    }

    public void register(byte tag, Class<?> type) {
        types.put(tag, type);
    }
}
