package helpers;

public class ImageLoader
{

    public static String appendAndClose(StringBuilder arg0, String arg1, char arg2)
    {
        throw new UnsupportedOperationException("ImageLoader.appendAndClose is not part of this build");
    }

    public static int combineHash(String arg0, int arg1, int arg2)
    {
        throw new UnsupportedOperationException("ImageLoader.combineHash is not part of this build");
    }
}
