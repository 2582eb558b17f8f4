/*
 * Joins three strings and two ints, alternating, into a new StringBuilder.
 */
package shared;

public class TextBuilder
{

    public static StringBuilder concat(String arg0, int arg1, String arg2, int arg3, String arg4)
    {
        return new StringBuilder(arg0).append(arg1).append(arg2).append(arg3).append(arg4);
    }
}
