/*
 * Pairs a bitmap with the pool that releases it.
 */
package bitmaps;

import android.graphics.Bitmap;
import bitmappool.PooledBitmaps;

/** A bitmap resource: the bitmap and the pool it goes back to when released. */
public class PooledBitmap
{
    public final Bitmap bitmap;
    public final PooledBitmaps pool;

    /**
     * Neither argument is checked; both are kept as given.
     */
    public PooledBitmap(Bitmap arg0, PooledBitmaps arg1)
    {
        this.bitmap = arg0;
        this.pool = arg1;
    }
}
