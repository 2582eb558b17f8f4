package discovery;

public class CastFragment
{
    public java.util.List searches;
    public Object client;

    public void finishSearch(Object arg0)
    {
        throw new UnsupportedOperationException("CastFragment.finishSearch is not part of this build");
    }

    public void markNotSearching(String arg0)
    {
        throw new UnsupportedOperationException("CastFragment.markNotSearching is not part of this build");
    }
}
