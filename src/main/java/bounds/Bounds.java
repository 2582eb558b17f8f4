/*
 * Validates array ranges before they are used.
 */
package bounds;

/** okio's bounds check of an array range (okio keeps it in a file class Java can't name). */
public class Bounds
{
    /** Throws ArrayIndexOutOfBoundsException unless offset and count lie within an array of size. */
    public static void checkOffsetAndCount(int size, int offset, int count)
    {
        // (offset | count) is negative if either has its sign bit set, so one test catches both.
        // size - offset < count avoids the overflow that offset + count could hit. Example: size
        // 10, offset 4, count 7 gives 6 < 7, so it throws; offset 10 with count 0 passes.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
