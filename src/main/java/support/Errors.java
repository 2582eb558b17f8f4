package support;

public class Errors
{

    public static void fail(Object arg0)
    {
        throw new UnsupportedOperationException("Errors.fail is not part of this build");
    }
}
