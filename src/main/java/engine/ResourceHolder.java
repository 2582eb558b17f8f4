package engine;

public class ResourceHolder
{

    public Object get()
    {
        throw new UnsupportedOperationException("ResourceHolder.get is not part of this build");
    }
}
