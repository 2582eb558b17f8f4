package engine;

public class Resource
{

    public Object get()
    {
        throw new UnsupportedOperationException("Resource.get is not part of this build");
    }
}
