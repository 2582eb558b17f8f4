/*
 * Carries the fragment and the triple into a delayed call; everything else it uses is read from
 * AdState's static state when the call fires, not when it was posted. If the slideshow has stopped
 * by then, the call does nothing.
 */
package app.settings;

import kotlin.Triple;

import app.ui.util.AdState;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * Delayed step of the mini player's image slideshow: when it fires while the slideshow still
 * plays, the image after AdState.currentIndex is cast. Past the last image playMediaItem only
 * restores the play icon.
 */
public final class PlaybackRunnable implements Runnable {
    public final int kind;
    public final MainVideosFragment fragment;
    public final Triple triple;

    public PlaybackRunnable(int kind, MainVideosFragment fragment, Triple triple) {
        this.kind = kind;
        this.fragment = fragment;
        this.triple = triple;
    }

    @Override
    public final void run() {
        if (AdState.isPlaying) {
            // Example: with currentIndex 2 it asks for index 3, passing the player, the playlist
            // and the triple through unchanged.
            fragment.playMediaItem(AdState.mediaPlayer, AdState.getPlaylist(), triple, AdState.currentIndex + 1);
        }
    }
}
