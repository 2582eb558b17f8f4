package discovery;

public class TextHelper
{

    public static StringBuilder builderOf(String arg0)
    {
        throw new UnsupportedOperationException("TextHelper.builderOf is not part of this build");
    }

    public static String join(StringBuilder arg0, Object arg1, String arg2)
    {
        throw new UnsupportedOperationException("TextHelper.join is not part of this build");
    }
}
