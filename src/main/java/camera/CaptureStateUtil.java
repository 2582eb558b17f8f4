package camera;

public class CaptureStateUtil
{
}
