package playback;

public class PlaybackHandle
{
    public Object session;
}
