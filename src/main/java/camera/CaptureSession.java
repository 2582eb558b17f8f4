package camera;

public class CaptureSession
{
    public Object lock;
    public Opener stateHolder;
    public Object state;

    public Object reset()
    {
        throw new UnsupportedOperationException("CaptureSession.reset is not part of this build");
    }

    /** Opens the session's underlying capture session; its controller can stop a pending open. */
    public static class Opener
    {
        public CaptureController controller;
    }
}
