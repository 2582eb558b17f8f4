/*
 * Snapshots a builder's settings into a read-only map.
 */
package core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Freezes a RequestBuilder's settings.
 */
public final class RequestHelper {
    private RequestHelper() {
    }

    public static Map<Object, Object> build(RequestBuilder builder) {
        // The copy keeps insertion order and is detached from later set calls on the builder.
        return Collections.unmodifiableMap(new LinkedHashMap<>(builder.values));
    }
}
