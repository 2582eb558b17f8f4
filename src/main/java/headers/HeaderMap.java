/*
 * Turns per-name lists of header factories into one map of finished header strings, built once and
 * then shared.
 */
package headers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

/** Image request headers: each name's values are built on first use and joined with commas. */
public class HeaderMap implements Headers
{
    private final Map<String, List<LazyHeaderFactory>> factories;
    private volatile Map<String, String> combined;

    public HeaderMap(Map arg0)
    {
        // Wraps the given map rather than copying it, so later changes to that map show through
        // until the combined map is built.
        this.factories = Collections.unmodifiableMap(arg0);
    }

    @Override
    public Map<String, String> getHeaders()
    {
        // Double-checked locking: the volatile field lets readers skip the lock once the map is
        // built, and the second check stops two threads from both building it.
        if (combined == null) {
            synchronized (this) {
                if (combined == null) {
                    Map<String, String> headers = new HashMap<>();
                    for (Map.Entry<String, List<LazyHeaderFactory>> entry : factories.entrySet()) {
                        StringBuilder value = new StringBuilder();
                        for (LazyHeaderFactory factory : entry.getValue()) {
                            String part = factory.buildHeader();
                            // Null or empty parts are skipped, so factories returning a, an empty
                            // string and b give a,b; a name with no parts is left out.
                            if (part == null || part.isEmpty()) continue;
                            if (value.length() > 0) value.append(',');
                            value.append(part);
                        }
                        if (value.length() > 0) headers.put(entry.getKey(), value.toString());
                    }
                    combined = Collections.unmodifiableMap(headers);
                }
            }
        }
        return combined;
    }
}
