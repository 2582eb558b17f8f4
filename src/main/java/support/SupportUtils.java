package support;

public class SupportUtils
{

    public static int resolveLookupMode(int arg0)
    {
        throw new UnsupportedOperationException("SupportUtils.resolveLookupMode is not part of this build");
    }

    public static String format(String arg0, String arg1, String arg2, String arg3)
    {
        throw new UnsupportedOperationException("SupportUtils.format is not part of this build");
    }
}
