/*
 * Reads the orientation through ExifInterface, and a buffer is first copied into a byte array and
 * then read as a stream.
 */
package loading;

import android.media.ExifInterface;
import bitmappool.ArrayStore;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads an image's EXIF orientation; -1 when it has none. */
public class HeaderParser
{

    public int orientationFromBuffer(ByteBuffer arg0, ArrayStore arg1) throws IOException
    {
        byte[] bytes = new byte[arg0.remaining()];
        // duplicate leaves the caller's buffer position untouched, so the same buffer can be read
        // again.
        arg0.duplicate().get(bytes);
        return orientationFromStream(new ByteArrayInputStream(bytes), arg1);
    }

    public int orientationFromStream(InputStream arg0, ArrayStore arg1) throws IOException
    {
        // A missing tag reads as ORIENTATION_NORMAL, and only an explicit undefined value turns
        // into -1.
        int orientation = new ExifInterface(arg0).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        return orientation == ExifInterface.ORIENTATION_UNDEFINED ? -1 : orientation;
    }
}
