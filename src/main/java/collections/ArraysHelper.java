package collections;

import adapters.SocketAdapter;
import java.util.ArrayList;

public class ArraysHelper
{

    public static Object getOrNull(int arg0, Enum[] arg1)
    {
        throw new UnsupportedOperationException("ArraysHelper.getOrNull is not part of this build");
    }

    public static ArrayList asArrayList(SocketAdapter[] arg0)
    {
        throw new UnsupportedOperationException("ArraysHelper.asArrayList is not part of this build");
    }
}
