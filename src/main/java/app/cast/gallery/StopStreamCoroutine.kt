/*
 * Unchecks the floating widget switch, waits 300 ms, sends a StopStream event, then disables the
 * given text view.
 */
package app.cast.gallery

import android.widget.TextView
import info.garbetia.screenstream.common.AppEvent
import kotlinx.coroutines.delay
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment

internal suspend fun stopStreamCoroutine(mainBrowserFragment: MainBrowserFragment, textView: TextView) {
    mainBrowserFragment.binding.switchFloatingWidget.isChecked = false
    delay(300L)
    mainBrowserFragment.streamingModulesManager.sendEvent(AppEvent.StopStream)
    // If the coroutine is cancelled during the delay, no stop event is sent and the view stays
    // enabled.
    textView.isEnabled = false
}
