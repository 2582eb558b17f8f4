package validation;

public class CaptureErrors
{

    public static void checkValue(int arg0, String arg1)
    {
        throw new UnsupportedOperationException("CaptureErrors.checkValue is not part of this build");
    }
}
