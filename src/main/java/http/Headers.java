/*
 * A read-only view over lower-cased header names, each with its list of values in arrival order;
 * HeadersBuilder fills the map, and of copies it.
 */
package http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** HTTP headers: values by name, names compared without case, in insertion order. */
public final class Headers {
    private final Map<String, List<String>> values;

    Headers(Map<String, List<String>> values) {
        this.values = values;
    }

    /** Every value of the name, or null when it is absent. */
    public List<String> getAll(String name) {
        // Locale.ROOT keeps lower-casing independent of the device language, so Host and HOST find
        // the same key.
        List<String> found = values.get(name.toLowerCase(java.util.Locale.ROOT));
        return found == null ? null : Collections.unmodifiableList(found);
    }

    public Set<String> names() {
        return values.keySet();
    }

    static Headers of(Map<String, List<String>> values) {
        Map<String, List<String>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            // Each list is copied, so later appends through the builder don't reach these Headers.
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return new Headers(copy);
    }
}
