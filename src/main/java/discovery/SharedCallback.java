package discovery;

public class SharedCallback
{

    public SharedCallback(int arg0)
    {
        throw new UnsupportedOperationException("SharedCallback(int) is not part of this build");
    }
}
