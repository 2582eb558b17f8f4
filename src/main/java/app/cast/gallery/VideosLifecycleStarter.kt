/*
 * Collects the audio state only while the fragment is STARTED, cancelling on stop and restarting
 * on each new start.
 */
package app.cast.gallery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment

internal suspend fun VideosLifecycleStarter(fragment: MainVideosFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        VideosStateCollector(fragment)
    }
}
