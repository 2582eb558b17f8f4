/*
 * concat starts a builder from alternating text and numbers, so ("w=", 3, ", h=", 4, "") holds
 * "w=3, h=4". check throws NullPointerException on null.
 */
package app.util;

public class Strings
{

    public static StringBuilder concat(String arg0, int arg1, String arg2, int arg3, String arg4)
    {
        return new StringBuilder(arg0).append(arg1).append(arg2).append(arg3).append(arg4);
    }

    public static void check(Object arg0)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNull(arg0);
    }
}
