package playback;

public class PlaybackObserver
{
    public Object delegate;
}
