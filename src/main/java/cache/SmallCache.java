/*
 * A raw-typed LinkedHashMap in access order that evicts its least recently used entry once a put
 * makes its size exceed maxSize.
 */
package cache;

/** A map that keeps at most maxSize entries, dropping the least recently used. */
public class SmallCache extends java.util.LinkedHashMap
{
    public final int maxSize;

    public SmallCache(int maxSize)
    {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(java.util.Map.Entry eldest)
    {
        return size() > maxSize;
    }
}
