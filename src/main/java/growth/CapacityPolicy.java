/*
 * Computes a grown array capacity from the current capacity arg0 and the required minimum arg1.
 */
package growth;

public class CapacityPolicy
{

    /** Guava's builder growth: half again plus one, at least minCapacity, capped at MAX_VALUE. */
    public static int expandedCapacity(int arg0, int arg1)
    {
        if (arg1 < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int capacity = arg0 + (arg0 >> 1) + 1;
        if (capacity < arg1) {
            // E.g. arg0 10, arg1 40: 10 + 5 + 1 = 16 is too small, so highestOneBit(39) is 32,
            // doubled to 64.
            capacity = Integer.highestOneBit(arg1 - 1) << 1;
        }
        // A negative value here means the int arithmetic overflowed.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
