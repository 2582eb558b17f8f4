package loading;

import bitmappool.ArrayStore;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class HeaderParser
{

    public int orientationFromBuffer(ByteBuffer arg0, ArrayStore arg1)
    {
        throw new UnsupportedOperationException("HeaderParser.orientationFromBuffer is not part of this build");
    }

    public int orientationFromStream(InputStream arg0, ArrayStore arg1)
    {
        throw new UnsupportedOperationException("HeaderParser.orientationFromStream is not part of this build");
    }
}
