package camera;

public class CaptureStateUtil
{

    public int getCode(Object arg0)
    {
        throw new UnsupportedOperationException("CaptureStateUtil.getCode is not part of this build");
    }

    public Object getName(Object arg0)
    {
        throw new UnsupportedOperationException("CaptureStateUtil.getName is not part of this build");
    }
}
