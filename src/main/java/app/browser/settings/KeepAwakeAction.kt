package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KeepAwakeAction(private val fragment: BrowserSettingsFragment) {
    suspend fun run() {
        val mjpegSettings = fragment.getStreamingModule().mjpegSettings
        // Does nothing when the settings are null; it writes the current switch state.
        mjpegSettings?.setKeepAwake(fragment.binding.switchFour.isChecked)
    }

    /** Runs the action on the owner's lifecycle scope (the settings click listeners start it this way). */
    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
