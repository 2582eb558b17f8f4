/*
 * Turns a nullable running flag into the player screen's streaming state; only true shows
 * streaming.
 */
package app.cast.gallery

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment

/**
 * Applies a streaming state reported to the player screen; a null state counts as not streaming.
 */
internal suspend fun PlayerStateJob(isRunning: Boolean?, fragment: MainPlayerFragment) {
    fragment.updateStreamingState(isRunning == true)
}
