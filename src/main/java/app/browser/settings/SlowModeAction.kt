/*
 * Saves the notify-slow-connections switch, switchFive, in a coroutine tied to the owner's
 * lifecycle. launchIn returns the job, so the caller can cancel or join it.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SlowModeAction(private val fragment: BrowserSettingsFragment) {
    suspend fun run() {
        // Writes the current switch state; nothing happens without settings.
        fragment.getStreamingModule().mjpegSettings?.setNotifySlowConnections(fragment.binding.switchFive.isChecked)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
