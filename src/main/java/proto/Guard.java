/*
 * Fails fast on a null argument by delegating to Objects.requireNonNull.
 */
package proto;

public class Guard
{
    /** R8's null check: throws NullPointerException when value is null. */
    public static void check(Object value)
    {
        java.util.Objects.requireNonNull(value);
    }
}
