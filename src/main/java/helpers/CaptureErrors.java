package helpers;

public class CaptureErrors
{

    public static String concat(String arg0, int arg1, String arg2, int arg3)
    {
        throw new UnsupportedOperationException("CaptureErrors.concat is not part of this build");
    }
}
