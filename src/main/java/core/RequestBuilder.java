/*
 * Settings go into a LinkedHashMap, so RequestHelper.build sees them in insertion order.
 */
package core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects capture request settings, key by key.
 */
public final class RequestBuilder {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    /**
     * A repeated key replaces its value but keeps its first position.
     */
    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
