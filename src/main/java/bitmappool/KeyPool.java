package bitmappool;

public class KeyPool
{
    public Object queue;

    public KeyPool(int arg0)
    {
        throw new UnsupportedOperationException("KeyPool(int) is not part of this build");
    }

    public Object create()
    {
        throw new UnsupportedOperationException("KeyPool.create is not part of this build");
    }
}
