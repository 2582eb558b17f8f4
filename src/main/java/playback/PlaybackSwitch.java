package playback;

public class PlaybackSwitch
{
    public Object target;
}
