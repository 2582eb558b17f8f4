/*
 * Saves the stop-on-sleep switch, switchSeven, in a coroutine tied to the owner's lifecycle. The
 * returned job can be cancelled or joined.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StopSleepAction(private val fragment: BrowserSettingsFragment) {
    suspend fun run() {
        // Writes the current switch state; nothing happens without settings.
        fragment.getStreamingModule().mjpegSettings?.setStopOnSleep(fragment.binding.switchSeven.isChecked)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
