package functions;

import discovery.StateHolder;
import store.FileStore;

public class BoundAction
{

    public BoundAction(int arg0, FileStore arg1, StateHolder arg2)
    {
        throw new UnsupportedOperationException("BoundAction(int, FileStore, StateHolder) is not part of this build");
    }
}
