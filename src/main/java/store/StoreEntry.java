/*
 * Flags and files of one cache entry, changed by FileStore.completeEdit.
 */
package store;

public class StoreEntry
{
    public boolean currentEditor;
    public boolean orphaned;
    public boolean readable;
    public java.util.List writeFiles;
}
