package core;

import java.util.Iterator;

public class ExplorerRegistry
{

    public static Iterator getInstance()
    {
        throw new UnsupportedOperationException("ExplorerRegistry.getInstance is not part of this build");
    }
}
