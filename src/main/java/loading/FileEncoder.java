package loading;

import bitmaps.PooledBitmap;
import java.io.File;

public interface FileEncoder
{

    Object encodeStrategy(LoadOptions arg0);

    Object encode(PooledBitmap arg0, File arg1, LoadOptions arg2);
}
