/*
 * Copies between buffers through duplicates, so the position and limit of neither caller buffer
 * move.
 */
package memory;

import java.nio.ByteBuffer;

public class MemoryCopy
{

    /** Ktor's Memory.copyTo: arg3 bytes of arg0 from arg2 into arg1 at arg4. */
    public static Object copyTo(ByteBuffer arg0, ByteBuffer arg1, int arg2, int arg3, int arg4)
    {
        ByteBuffer from = arg0.duplicate();
        // The limit is set before the position so the position never exceeds it, and arguments 4
        // and 3 select bytes 4 through 6.
        from.limit(arg2 + arg3).position(arg2);
        ByteBuffer to = arg1.duplicate();
        to.position(arg4);
        to.put(from);
        return kotlin.Unit.INSTANCE;
    }
}
