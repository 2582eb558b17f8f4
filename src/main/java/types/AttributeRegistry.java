/*
 * Hands out dense slot ids. Each new class gets the current map size, so classes get 0, 1, 2 in
 * first-seen order, and a class seen again keeps its id. The synchronized modifier keeps two
 * threads from taking the same id.
 */
package types;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Gives each attribute class a slot id, in the order classes are first seen. */
public final class AttributeRegistry {
    private final Map<Object, Integer> ids = new HashMap<>();

    public synchronized int idOf(Object attributeClass) {
        Integer id = ids.get(attributeClass);
        if (id == null) {
            id = ids.size();
            ids.put(attributeClass, id);
        }
        return id;
    }

    public static TypeAttributes create(List<?> attributes) {
        // An empty list returns the shared EMPTY instance instead of a new object.
        return attributes.isEmpty() ? TypeAttributes.EMPTY : new TypeAttributes(attributes);
    }
}
