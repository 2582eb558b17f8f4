/*
 * Accumulates values under lower-cased names; a repeated name adds to its list, so Accept given
 * twice is one key with two values.
 */
package http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Collects header values, then builds Headers. */
public final class HeadersBuilder {
    private final Map<String, List<String>> values = new LinkedHashMap<>();

    public HeadersBuilder append(String name, String value) {
        values.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(value);
        return this;
    }

    public Headers build() {
        // Headers.of copies the map, so the builder can keep appending without changing Headers
        // already built.
        return Headers.of(values);
    }
}
