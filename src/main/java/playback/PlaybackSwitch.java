/*
 * Holds the Android View that a playback toggle targets.
 */
package playback;

public class PlaybackSwitch
{
    public android.view.View target;
}
