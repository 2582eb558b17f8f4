package app.device;

public class TextUtil
{

    public static boolean isNullOrEmpty(String arg0)
    {
        throw new UnsupportedOperationException("TextUtil.isNullOrEmpty is not part of this build");
    }
}
