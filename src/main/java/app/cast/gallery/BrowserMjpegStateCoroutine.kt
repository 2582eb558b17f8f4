/*
 * Stores the new MJPEG state on the hosting activity when that activity is a MainActivity, then
 * tells the fragment about the change.
 */
package app.cast.gallery

import info.garbetia.screenstream.mjpeg.internal.MjpegState
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment

internal suspend fun BrowserMjpegStateCoroutine(
    fragment: MainBrowserFragment,
    state: MjpegState
) {
    (fragment.activity as? MainActivity)?.streamState = state
    fragment.onMjpegStateChanged(state)
}
