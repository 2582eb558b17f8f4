package proto;

public class Guard
{

    public static void check(Object arg0)
    {
        throw new UnsupportedOperationException("Guard.check is not part of this build");
    }
}
