package shared;

public class TextBuilder
{

    public static String concat(String arg0, int arg1, String arg2, int arg3, String arg4)
    {
        throw new UnsupportedOperationException("TextBuilder.concat is not part of this build");
    }
}
