/*
 * Writes an object into a File using LoadOptions, and encodeStrategy returns an int.
 */
package loading;

import bitmaps.PooledBitmap;
import java.io.File;

public interface FileEncoder
{

    int encodeStrategy(LoadOptions arg0);

    boolean encode(Object arg0, File arg1, LoadOptions arg2);
}
