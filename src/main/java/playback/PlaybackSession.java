package playback;

import tasks.RepeatingTask;

public class PlaybackSession
{
    public Object started;
    public boolean intervalMs;
    public RepeatingTask task;
    public Object pending;
}
