/*
 * Mutable progress counter that RangeTask adds to and reset sets back to zero.
 */
package streams;

/** How far a range copy has come: bytes written so far. */
public final class RangeState {
    public long written;

    public void reset() {
        written = 0;
    }
}
