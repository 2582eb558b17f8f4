package media.recording;

public class ViewBounds
{
}
