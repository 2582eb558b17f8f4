/*
 * Finishes an edit of a cache entry, under the store's lock, by flagging the entry readable or
 * deleting what was written.
 */
package store;

import discovery.StateHolder;

/** A disk cache of entries with valueCount files each, edited one editor at a time. */
public class FileStore
{
    public boolean completesOnDetach;
    public int valueCount;
    public Object fileSystem;

    /**
     * Ends an edit: a committed entry becomes readable from the files written; an aborted one has
     * its written files deleted. Either way the entry has no editor afterwards.
     */
    public synchronized void completeEdit(StateHolder arg0, boolean arg1)
    {
        // arg0.source must hold a StoreEntry, or the cast throws ClassCastException.
        StoreEntry entry = (StoreEntry) arg0.source;
        if (arg1) {
            entry.readable = true;
        } else if (entry.writeFiles != null) {
            // An abort leaves readable as it was, so an entry committed earlier stays readable.
            for (Object file : entry.writeFiles) {
                ((java.io.File) file).delete();
            }
        }
        entry.currentEditor = false;
    }
}
