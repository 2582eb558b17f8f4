package app.compat;

public class ConfigCache
{

    public Object current()
    {
        throw new UnsupportedOperationException("ConfigCache.current is not part of this build");
    }
}
