package app.support;

public class CaptureResult
{

    public boolean afState()
    {
        throw new UnsupportedOperationException("CaptureResult.afState is not part of this build");
    }

    public Object aeState()
    {
        throw new UnsupportedOperationException("CaptureResult.aeState is not part of this build");
    }

    public Object awbState()
    {
        throw new UnsupportedOperationException("CaptureResult.awbState is not part of this build");
    }
}
