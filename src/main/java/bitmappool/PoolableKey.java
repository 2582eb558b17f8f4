package bitmappool;

public class PoolableKey
{

    public void offer()
    {
        throw new UnsupportedOperationException("PoolableKey.offer is not part of this build");
    }
}
