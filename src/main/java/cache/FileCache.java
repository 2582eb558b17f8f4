package cache;

import discovery.StateHolder;

public class FileCache
{
    public int valueCount;
    public java.io.File directory;

    public static void completeEdit(FileCache arg0, StateHolder arg1, boolean arg2)
    {
        throw new UnsupportedOperationException("FileCache.completeEdit is not part of this build");
    }
}
