package support;

public class CaptureErrors
{

    public static String concat(String arg0, String arg1, String arg2)
    {
        throw new UnsupportedOperationException("CaptureErrors.concat is not part of this build");
    }
}
