package camera;

public class CaptureSession
{
    public Object lock;
    public Object stateHolder;
    public Object state;

    public Object reset()
    {
        throw new UnsupportedOperationException("CaptureSession.reset is not part of this build");
    }
}
