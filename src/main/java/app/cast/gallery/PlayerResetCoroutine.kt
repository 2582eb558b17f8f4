/*
 * Unchecks the switch, waits 300 ms, then dismisses the guide dialog, stops streaming and marks
 * the fragment as not streaming.
 */
package app.cast.gallery

import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment

internal suspend fun PlayerResetCoroutine(fragment: MainPlayerFragment) {
    fragment.binding?.switchView?.isChecked = false
    delay(300)
    fragment.guideDialog?.dismiss()
    fragment.stopStreaming()
    fragment.updateStreamingState(false)
}
