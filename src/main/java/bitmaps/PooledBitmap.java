package bitmaps;

import android.graphics.Bitmap;
import bitmappool.PooledBitmaps;

public class PooledBitmap
{

    public PooledBitmap(Bitmap arg0, PooledBitmaps arg1)
    {
        throw new UnsupportedOperationException("PooledBitmap(Bitmap, PooledBitmaps) is not part of this build");
    }
}
