// Stand-in for binaryprefs' byte cache provider (binaryprefs is not served): the encoded values
// last written to disk, by key.
package cache;

import java.util.concurrent.ConcurrentHashMap;

public final class PrefsWriter {
    private final ConcurrentHashMap<String, byte[]> values = new ConcurrentHashMap<>();

    public void put(String key, byte[] value) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }
}
