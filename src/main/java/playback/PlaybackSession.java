/*
 * Plain mutable session state: started and pending flags, an interval in milliseconds and the
 * RepeatingTask that runs at that interval.
 */
package playback;

import tasks.RepeatingTask;

public class PlaybackSession
{
    public boolean started;
    public int intervalMs;
    public RepeatingTask task;
    public boolean pending;
}
