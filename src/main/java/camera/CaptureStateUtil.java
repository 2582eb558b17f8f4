package camera;

public class CaptureStateUtil
{

    public static int getCode(Object arg0)
    {
        throw new UnsupportedOperationException("CaptureStateUtil.getCode is not part of this build");
    }

    public static String getName(Object arg0)
    {
        throw new UnsupportedOperationException("CaptureStateUtil.getName is not part of this build");
    }
}
