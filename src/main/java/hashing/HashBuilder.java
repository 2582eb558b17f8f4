/*
 * Callers chain append or its alias methods and read the result with toHashCode. Every path ends
 * in fold, which sets total and hash together, so the two stay equal unless one is written
 * directly.
 */
package hashing;

/**
 * Builds a hash code from a sequence of values, each folded in as total * 37 + hash(value), in
 * the manner of commons-lang's HashCodeBuilder (seed 17, multiplier 37). Presence flags are folded
 * in as 0 or 1 so that a set and an unset field hash differently.
 */
public class HashBuilder
{
    private static final int MULTIPLIER = 37;

    /** The hash so far; starts at the seed 17. */
    public int total = 17;

    /** The same hash under the name some callers read. */
    public int hash = 17;

    public HashBuilder append(final Object value)
    {
        // A null value counts as 0; e.g. a fresh builder gives 17 * 37 + 0 = 629.
        if (value == null) {
            return fold(0);
        }
        if (value instanceof boolean[]) {
            for (boolean b : (boolean[]) value) {
                fold(b ? 0 : 1);
            }
            return this;
        }
        // Object arrays are walked element by element, so nested arrays are flattened into the
        // same sequence.
        if (value instanceof Object[]) {
            for (Object o : (Object[]) value) {
                append(o);
            }
            return this;
        }
        return fold(value.hashCode());
    }

    public HashBuilder append(final int value)
    {
        return fold(value);
    }

    public HashBuilder append(final boolean value)
    {
        // E.g. a fresh builder given true reaches 629, and given false reaches 630.
        return fold(value ? 0 : 1);
    }

    public HashBuilder appendPresence(final boolean present)
    {
        return append(present);
    }

    public HashBuilder appendFlag(final boolean present)
    {
        return append(present);
    }

    public HashBuilder putBoolean(final boolean value)
    {
        return append(value);
    }

    public HashBuilder putInt(final int value)
    {
        return append(value);
    }

    public HashBuilder putObject(final Object value)
    {
        return append(value);
    }

    public int toHashCode()
    {
        return total;
    }

    private HashBuilder fold(final int h)
    {
        // int arithmetic wraps silently on overflow, so long sequences stay within the int range.
        total = total * MULTIPLIER + h;
        hash = total;
        return this;
    }
}
