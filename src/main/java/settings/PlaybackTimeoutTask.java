/*
 * A self-rescheduling Runnable that advances a shared playlist index and plays that item each time
 * it runs.
 */
package settings;

import kotlin.Triple;

import app.ui.util.AdState;
import cast.ui.HomeCastFragment;

/**
 * The bottom player's slideshow step: when the slide time has passed while playing, the next item
 * of the playlist is cast (after the last one it starts again at the first) and the next step is
 * scheduled. kind tells which player posted it.
 */
public final class PlaybackTimeoutTask implements Runnable {
    public final int kind;
    public final HomeCastFragment fragment;
    public final Triple views;

    public PlaybackTimeoutTask(int kind, HomeCastFragment fragment, Triple views) {
        this.kind = kind;
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public final void run() {
        // Any of these conditions ends the chain: returning without posting means no further step
        // runs until something posts the task again.
        if (!fragment.playing || !fragment.isAdded() || AdState.getPlaylist().isEmpty()) {
            return;
        }
        // Wraps to the start: with three items and currentIndex at 2, 3 is not below 3, so the
        // next index is 0.
        int next = AdState.currentIndex + 1 < AdState.getPlaylist().size() ? AdState.currentIndex + 1 : 0;
        AdState.currentIndex = next;
        fragment.playMediaItem(AdState.mediaPlayer, AdState.getPlaylist(), views, next);
        // Reposts itself after the saved slide time, or after 10000 ms when none is stored.
        fragment.getHandler().postDelayed(this, fragment.getAppPrefs().getLong("SLIDE_SHOW_TIME", 10000L));
    }
}
