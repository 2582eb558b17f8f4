/*
 * Maps each class to one component. Registering the same class again replaces the earlier
 * component, and an unknown class gives null. Both methods lock the registry.
 */
package components;

import java.util.HashMap;
import java.util.Map;

/** The platform's components by type. */
public final class ComponentRegistry {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public synchronized void register(Class<?> type, Object component) {
        components.put(type, component);
    }

    public synchronized Object getComponent(Class<?> type) {
        return components.get(type);
    }
}
