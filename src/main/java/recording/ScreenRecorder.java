package recording;

public class ScreenRecorder
{
}
