/*
 * Holds a lock object, an opener and an untyped state; reset stores the boxed Integer 7, which
 * CaptureStateUtil reports as code 7 and name "7".
 */
package camera;

public class CaptureSession
{
    public Object lock;
    public Opener stateHolder;
    public Object state;

    /** CameraX's session states by code: 3 opening, 5 closed, 6 releasing, 7 released. */
    public static final int RELEASED = 7;

    /** Finishes closing the session after a failed open: it is released. */
    public void reset()
    {
        state = RELEASED;
    }

    /** Opens the session's underlying capture session; its controller can stop a pending open. */
    public static class Opener
    {
        public CaptureController controller;
    }
}
