package bitmappool;

public class ArrayStore
{

    public Object obtain(int arg0, Class<byte[]> arg1)
    {
        throw new UnsupportedOperationException("ArrayStore.obtain is not part of this build");
    }
}
