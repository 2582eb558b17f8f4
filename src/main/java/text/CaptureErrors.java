package text;

public class CaptureErrors
{

    public static StringBuilder buildMessage(String arg0, String arg1, String arg2)
    {
        throw new UnsupportedOperationException("CaptureErrors.buildMessage is not part of this build");
    }

    public static void track(Object arg0)
    {
        throw new UnsupportedOperationException("CaptureErrors.track is not part of this build");
    }

    public static String concat(String arg0, String arg1, String arg2)
    {
        throw new UnsupportedOperationException("CaptureErrors.concat is not part of this build");
    }
}
