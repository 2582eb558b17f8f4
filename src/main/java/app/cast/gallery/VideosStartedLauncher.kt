/*
 * Runs the channel collector, which feeds image lists, only while the fragment is STARTED and
 * restarts it on each start.
 */
package app.cast.gallery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

internal suspend fun VideosStartedLauncher(fragment: MainVideosFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        VideosChannelCollector(fragment)
    }
}
