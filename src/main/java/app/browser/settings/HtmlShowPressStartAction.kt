package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HtmlShowPressStartAction(private val fragment: BrowserSettingsFragment) {
    suspend fun run() {
        // Any exception from reading the binding or writing the setting is caught and dropped, so
        // run never throws.
        runCatching {
            val mjpegSettings = fragment.getStreamingModule().mjpegSettings
            mjpegSettings?.setHtmlShowPressStart(fragment.binding.switchThree.isChecked)
        }
    }

    /** Runs the action on the owner's lifecycle scope (the settings click listeners start it this way). */
    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
