/*
 * Appends the parts to the caller's builder, changing it, and returns the whole builder's text,
 * including anything it already held.
 */
package text;

public class StringAppends
{

    public static String concatPair(StringBuilder arg0, Object arg1, String arg2)
    {
        return arg0.append(arg1).append(arg2).toString();
    }

    public static String concatQuad(StringBuilder arg0, String arg1, String arg2, Object arg3, String arg4)
    {
        return arg0.append(arg1).append(arg2).append(arg3).append(arg4).toString();
    }
}
