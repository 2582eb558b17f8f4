package imageutil;

import android.graphics.Bitmap;

public class ImageUtil
{
    public static char[] hashChars;
    public static char[] hexDigits;

    public static int byteSizeOf(Bitmap arg0)
    {
        throw new UnsupportedOperationException("ImageUtil.byteSizeOf is not part of this build");
    }
}
