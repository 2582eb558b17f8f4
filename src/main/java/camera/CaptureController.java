package camera;

public class CaptureController
{

    public Object stop()
    {
        throw new UnsupportedOperationException("CaptureController.stop is not part of this build");
    }
}
