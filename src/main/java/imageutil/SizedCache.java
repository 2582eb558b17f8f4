/*
 * Backed by an access-ordered LinkedHashMap, so reads refresh an entry as much as writes do.
 */
package imageutil;

import java.util.LinkedHashMap;
import java.util.Map;

import loading.CacheKey;

/** A least-recently-used cache holding at most the given number of entries. */
public class SizedCache
{
    private final LinkedHashMap<CacheKey, String> entries;

    public SizedCache(long arg0)
    {
        // After each put the eldest entry goes once size exceeds arg0: with arg0 2, put a, put b,
        // get a, put c evicts b.
        entries = new LinkedHashMap<CacheKey, String>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<CacheKey, String> eldest) {
                return size() > arg0;
            }
        };
    }

    public Object get(CacheKey arg0)
    {
        return entries.get(arg0);
    }

    public Object put(CacheKey arg0, String arg1)
    {
        return entries.put(arg0, arg1);
    }
}
