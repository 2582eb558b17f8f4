/*
 * Holds a reference to its PlaybackSession, which callers set directly.
 */
package playback;

public class PlaybackHandle
{
    public PlaybackSession session;
}
