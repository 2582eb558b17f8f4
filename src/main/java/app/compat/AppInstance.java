package app.compat;

public class AppInstance
{
    public android.content.Context context;

    public void ensureActive()
    {
        throw new UnsupportedOperationException("AppInstance.ensureActive is not part of this build");
    }

    public Object storageKey()
    {
        throw new UnsupportedOperationException("AppInstance.storageKey is not part of this build");
    }
}
