/*
 * Saves the given port through the module's settings, in the owner's lifecycle scope. The port is
 * stored as given, and nothing happens without settings.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stores the port confirmed in the server port dialog; the server restarts on the new port.
 */
class ServerPortAction(private val fragment: AdvancedSettingsFragment, private val port: Int) {
    suspend fun run() {
        fragment.getMjpegModule().mjpegSettings?.setServerPort(port)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
