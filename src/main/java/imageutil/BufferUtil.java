/*
 * Resets a ByteBuffer's position to zero.
 */
package imageutil;

import java.nio.ByteBuffer;

public class BufferUtil
{

    public static void rewind(ByteBuffer arg0)
    {
        // Limit and content stay as they are; a mark above zero is discarded.
        arg0.position(0);
    }
}
