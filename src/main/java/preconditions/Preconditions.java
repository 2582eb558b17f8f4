package preconditions;

import bitmappool.ArrayPool;
import java.util.List;

public class Preconditions
{

    public static void checkNotNull(ArrayPool arg0, String arg1)
    {
        throw new UnsupportedOperationException("Preconditions.checkNotNull is not part of this build");
    }

    public static void checkNotNull(List arg0, String arg1)
    {
        throw new UnsupportedOperationException("Preconditions.checkNotNull is not part of this build");
    }
}
