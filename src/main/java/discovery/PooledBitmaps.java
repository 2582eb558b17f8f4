package discovery;

import android.graphics.Bitmap;

public class PooledBitmaps
{

    public void release(Bitmap arg0)
    {
        throw new UnsupportedOperationException("PooledBitmaps.release is not part of this build");
    }
}
