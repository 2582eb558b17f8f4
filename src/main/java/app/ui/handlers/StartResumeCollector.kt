/*
 * Runs the start fragment's state collection while it is resumed, cancelling it below RESUMED and
 * restarting it on each resume.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment

suspend fun collectWhileResumed(fragment: StartFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.collectStartState()
    }
}
