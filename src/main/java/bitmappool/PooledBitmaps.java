/*
 * Releases bitmaps by recycling them at once.
 */
package bitmappool;

import android.graphics.Bitmap;

public class PooledBitmaps
{

    /** This pool keeps no bitmaps (as Glide's BitmapPoolAdapter): a released bitmap is recycled. */
    public void release(Bitmap arg0)
    {
        // After this the bitmap's pixels are freed and it must not be drawn again; a null argument
        // throws NullPointerException.
        arg0.recycle();
    }
}
