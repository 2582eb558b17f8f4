/*
 * Holds a cache directory and a value count, and ends the edits of entries while holding the
 * cache's monitor.
 */
package cache;

import discovery.StateHolder;

public class FileCache
{
    public int valueCount;
    public java.io.File directory;

    /**
     * Ends the editor's edit of its entry: a committed edit makes the entry readable; an aborted
     * first write deletes the files it may have left.
     */
    public static void completeEdit(FileCache cache, StateHolder editor, boolean success)
    {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.source;
            // Only the entry's current editor may finish; any other editor throws
            // IllegalStateException before anything changes.
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            entry.currentEditor = null;
            if (success) {
                entry.readable = true;
            } else if (!entry.readable) {
                for (java.io.File file : entry.files) {
                    file.delete();
                }
            }
        }
    }
}
