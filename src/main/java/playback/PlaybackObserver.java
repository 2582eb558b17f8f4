/*
 * Wraps a support-library MediaSessionCompat in a public field that callers read and set.
 */
package playback;

public class PlaybackObserver
{
    public android.support.v4.media.session.MediaSessionCompat delegate;
}
