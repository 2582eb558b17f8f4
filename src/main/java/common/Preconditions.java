package common;

public class Preconditions
{

    public static Object checkState(String arg0, boolean arg1)
    {
        throw new UnsupportedOperationException("Preconditions.checkState is not part of this build");
    }
}
