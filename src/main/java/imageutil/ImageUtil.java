/*
 * Bitmap size helper plus a lowercase hex digit table.
 */
package imageutil;

import android.graphics.Bitmap;

public class ImageUtil
{
    /** Output for a SHA-256 digest as hex: two chars per byte. */
    public static char[] hashChars = new char[64];
    public static char[] hexDigits = "0123456789abcdef".toCharArray();

    public static int byteSizeOf(Bitmap arg0)
    {
        // Counts the whole allocation, which can exceed the bytes in use when a bitmap is reused.
        return arg0.getAllocationByteCount();
    }
}
