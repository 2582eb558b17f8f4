package app.support;

public class Strings
{

    public static String join(String arg0, String arg1, String arg2, String arg3)
    {
        throw new UnsupportedOperationException("Strings.join is not part of this build");
    }

    public static StringBuilder joinToBuilder(String arg0, String arg1, String arg2, String arg3, String arg4)
    {
        throw new UnsupportedOperationException("Strings.joinToBuilder is not part of this build");
    }
}
