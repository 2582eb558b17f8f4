/*
 * Saves the Wi-Fi-only switch, then refreshes the local-host switch. launchIn runs this in the
 * owner's lifecycle scope, which cancels it when that lifecycle ends.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stores the switch to listen on Wi-Fi interfaces only; the server restarts on the new addresses.
 */
class UseWifiAction(private val fragment: AdvancedSettingsFragment) {
    suspend fun run() {
        fragment.getMjpegModule().mjpegSettings?.setUseWiFiOnly(fragment.binding.useWifiSwitch.isChecked)
        // The refresh runs even without settings, because only the save is skipped when settings
        // are null.
        updateLocalHostSwitch(fragment)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
