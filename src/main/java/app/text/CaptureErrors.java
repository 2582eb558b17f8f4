package app.text;

public class CaptureErrors
{

    public static StringBuilder buildMessage(String arg0, String arg1, String arg2)
    {
        throw new UnsupportedOperationException("CaptureErrors.buildMessage is not part of this build");
    }
}
