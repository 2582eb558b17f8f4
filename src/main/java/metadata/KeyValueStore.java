/*
 * A synchronized setter over a public HashMap; a later put for the same key replaces the earlier
 * value.
 */
package metadata;

import java.util.HashMap;
import java.util.Map;

/** Custom keys set by the app, copied under the store's own lock. */
public final class KeyValueStore {
    public final Map keys = new HashMap();

    public synchronized void put(String key, String value) {
        keys.put(key, value);
    }
}
