package discovery;

public class ObjectPool
{

    public Object acquire()
    {
        throw new UnsupportedOperationException("ObjectPool.acquire is not part of this build");
    }

    public Object release(PoolableDigest arg0)
    {
        throw new UnsupportedOperationException("ObjectPool.release is not part of this build");
    }

    public static class PoolableDigest
    {
    }
}
