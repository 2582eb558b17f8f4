package protocol;

public class UrlUtils
{

    public static String join(String arg0, String arg1, String arg2)
    {
        throw new UnsupportedOperationException("UrlUtils.join is not part of this build");
    }
}
