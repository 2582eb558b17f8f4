package imageutil;

import loading.CacheKey;

public class SizedCache
{

    public SizedCache(long arg0)
    {
        throw new UnsupportedOperationException("SizedCache(long) is not part of this build");
    }

    public Object get(CacheKey arg0)
    {
        throw new UnsupportedOperationException("SizedCache.get is not part of this build");
    }

    public Object put(CacheKey arg0, String arg1)
    {
        throw new UnsupportedOperationException("SizedCache.put is not part of this build");
    }
}
