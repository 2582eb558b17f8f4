/*
 * Holds one static int, shared by all code and starting at zero.
 */
package stack;

public class ThrowableFormat
{
    public static int depth;
}
