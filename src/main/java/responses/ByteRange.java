/*
 * Both ends are inclusive, so length adds one: start 0 and end 499 give 500.
 */
package responses;

/** An inclusive range of byte positions. */
public final class ByteRange {
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long length() {
        return end - start + 1;
    }
}
