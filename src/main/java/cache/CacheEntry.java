/*
 * Holds an entry's readable flag, its current editor and its files.
 */
package cache;

public class CacheEntry
{
    public boolean readable;
    public Object currentEditor;
    public java.io.File[] files;
}
