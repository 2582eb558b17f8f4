package store;

import discovery.StateHolder;

public class FileStore
{
    public boolean completesOnDetach;
    public int valueCount;
    public Object fileSystem;

    public void completeEdit(StateHolder arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("FileStore.completeEdit is not part of this build");
    }
}
