package playback;

public class PlaybackHandle
{
    public String session;
}
