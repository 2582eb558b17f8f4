/*
 * A received request that holds its URI and a header view that ignores case. The headers are
 * copied once into the view when the request is built.
 */
package request;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** A received request: its URI and headers (names compared without case). */
public final class ServerRequest {
    public final String uri;
    private final Headers headers;

    public ServerRequest(String uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = new Headers(headers);
    }

    public Headers headers() {
        return headers;
    }

    /** Header values by name. */
    public static final class Headers {
        /**
         * CASE_INSENSITIVE_ORDER makes names that differ only in case into one key; if the input
         * has both, the one put last wins.
         */
        private final TreeMap<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Headers(Map<String, String> values) {
            this.values.putAll(values);
        }

        public String get(String name) {
            // Locale.ROOT keeps the lowercasing the same under any default locale. A null name
            // throws NullPointerException.
            return values.get(name.toLowerCase(Locale.ROOT));
        }
    }
}
