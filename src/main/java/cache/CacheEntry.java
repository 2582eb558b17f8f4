package cache;

public class CacheEntry
{
    public Object readable;
    public Object currentEditor;
    public Object[] files;
}
