package discovery;

public class SyncPool
{

    public SyncPool(int arg0)
    {
        throw new UnsupportedOperationException("SyncPool(int) is not part of this build");
    }
}
