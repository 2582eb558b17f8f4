package app.util;

public class Strings
{

    public static String concat(String arg0, int arg1, String arg2, int arg3, String arg4)
    {
        throw new UnsupportedOperationException("Strings.concat is not part of this build");
    }

    public static void check(Object arg0)
    {
        throw new UnsupportedOperationException("Strings.check is not part of this build");
    }
}
