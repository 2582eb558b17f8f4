/*
 * Concatenation helpers: join returns four parts as one String, while joinToBuilder returns a new
 * StringBuilder holding five parts, ready for more appends.
 */
package app.support;

public class Strings
{

    public static String join(String arg0, String arg1, String arg2, String arg3)
    {
        return arg0 + arg1 + arg2 + arg3;
    }

    public static StringBuilder joinToBuilder(String arg0, String arg1, String arg2, String arg3, String arg4)
    {
        return new StringBuilder(arg0).append(arg1).append(arg2).append(arg3).append(arg4);
    }
}
