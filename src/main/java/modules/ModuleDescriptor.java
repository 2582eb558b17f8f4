/*
 * Capabilities live in a private HashMap. Setting a key again replaces its value, and
 * getCapability returns null both for an absent key and for a key set to null.
 */
package modules;

import java.util.HashMap;
import java.util.Map;

/** A module and the capabilities it offers, by key. */
public final class ModuleDescriptor {
    public final String name;
    private final Map<Object, Object> capabilities = new HashMap<>();

    public ModuleDescriptor(String name) {
        this.name = name;
    }

    public void setCapability(Object key, Object value) {
        capabilities.put(key, value);
    }

    public Object getCapability(Object key) {
        return capabilities.get(key);
    }
}
