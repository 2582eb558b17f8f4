package support;

public class Errors
{

    public void fail(Object arg0)
    {
        throw new UnsupportedOperationException("Errors.fail is not part of this build");
    }
}
