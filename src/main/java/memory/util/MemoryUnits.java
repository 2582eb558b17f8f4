/*
 * Narrows a long to an int by clamping it at both ends of the int range.
 */
package memory.util;

/** Size conversions for memory readings. */
public final class MemoryUnits {
    private MemoryUnits() {}

    /** The value as an int, clamped to the int range instead of overflowing. */
    public static int fromBytes(long value) {
        // 3,000,000,000 is above 2,147,483,647, so it returns Integer.MAX_VALUE instead of a
        // wrapped negative number.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
