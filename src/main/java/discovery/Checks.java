package discovery;

public class Checks
{

    public static void checkNotNull(Object arg0, String arg1)
    {
        throw new UnsupportedOperationException("Checks.checkNotNull is not part of this build");
    }
}
