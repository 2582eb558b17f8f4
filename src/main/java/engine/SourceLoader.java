/*
 * Holds a loader's request, callback, key, strategy and pending data as public mutable fields that
 * start null.
 */
package engine;

public class SourceLoader
{
    public model.LoadRequest loadData;
    public engine.FetchCallback callback;
    public engine.OriginalKey originalKey;
    public engine.CacheStrategy helper;
    public Object dataToCache;
}
