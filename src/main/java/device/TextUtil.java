package device;

public class TextUtil
{

    public static boolean isEmpty(String arg0)
    {
        throw new UnsupportedOperationException("TextUtil.isEmpty is not part of this build");
    }
}
