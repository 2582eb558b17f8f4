package discovery;

public class LoaderRegistry
{

    public LoaderRegistry(TypedHolder arg0)
    {
        throw new UnsupportedOperationException("LoaderRegistry(TypedHolder) is not part of this build");
    }

    public static class TypedHolder
    {
    }
}
