package bitmap;

import engine.Resource;

import android.graphics.Bitmap;
import bitmappool.BitmapPool;

public class BitmapResources
{

    public static Resource obtain(Bitmap arg0, BitmapPool arg1)
    {
        throw new UnsupportedOperationException("BitmapResources.obtain is not part of this build");
    }
}
