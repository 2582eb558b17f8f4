package store;

public class StoreEntry
{
    public boolean currentEditor;
    public Object orphaned;
    public boolean readable;
    public Object writeFiles;
}
