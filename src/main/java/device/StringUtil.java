package device;

public class StringUtil
{

    public static boolean isEmpty(String arg0)
    {
        throw new UnsupportedOperationException("StringUtil.isEmpty is not part of this build");
    }

    public static boolean isNullOrEmpty(String arg0)
    {
        throw new UnsupportedOperationException("StringUtil.isNullOrEmpty is not part of this build");
    }
}
