package app.device;

public class SimpleLoader
{

    public SimpleLoader(int arg0)
    {
        throw new UnsupportedOperationException("SimpleLoader(int) is not part of this build");
    }
}
