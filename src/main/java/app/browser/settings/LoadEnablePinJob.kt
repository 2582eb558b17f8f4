/*
 * Loads the stored PIN-enable flag into the security screen's switch and keeps the dependent
 * option layouts enabled to match it. The flag is read once in invoke. After that, each click on
 * the switch saves the new state in the fragment's lifecycle scope and then refreshes the same
 * layouts. A click on the status view is forwarded to the switch and takes the same path.
 */
package app.browser.settings

import androidx.lifecycle.lifecycleScope
import app.ui.util.setViewEnabledRecursive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LoadEnablePinJob(private val fragment: BrowserSecurityFragment) {

    suspend operator fun invoke() {
        val pinSwitch = fragment.binding.enablePinSwitch
        try {
            // A missing settings object or flag becomes false, which unchecks the switch.
            pinSwitch.isChecked = fragment.getStreamingModule().mjpegSettings?.enablePinFlow?.first() ?: false
        } catch (e: Exception) {
            // The switch keeps its current state when the setting can't be read
        }

        fragment.binding.hidePinOnStartLayout.setViewEnabledRecursive(pinSwitch.isChecked)
        fragment.binding.newPinOnAppStartLayout.setViewEnabledRecursive(pinSwitch.isChecked)
        fragment.binding.autoChangePinLayout.setViewEnabledRecursive(pinSwitch.isChecked)
        // setPinLayout follows isProtectionEnabled rather than the switch state alone.
        fragment.binding.setPinLayout.setViewEnabledRecursive(BrowserSecurityFragment.isProtectionEnabled(fragment))
        fragment.binding.blockAddressLayout.setViewEnabledRecursive(pinSwitch.isChecked)
        // By the time a click listener runs, the switch has already toggled, so isChecked holds
        // the new value that is saved here.
        pinSwitch.setOnClickListener { _ ->
            fragment.lifecycleScope.launch {
                fragment.getStreamingModule().mjpegSettings?.setEnablePin(pinSwitch.isChecked)
                fragment.binding.hidePinOnStartLayout.setViewEnabledRecursive(pinSwitch.isChecked)
                fragment.binding.newPinOnAppStartLayout.setViewEnabledRecursive(pinSwitch.isChecked)
                fragment.binding.autoChangePinLayout.setViewEnabledRecursive(pinSwitch.isChecked)
                // This is evaluated only after setEnablePin returns, so it sees the state after
                // the new flag has been written.
                fragment.binding.setPinLayout.setViewEnabledRecursive(BrowserSecurityFragment.isProtectionEnabled(fragment))
                fragment.binding.blockAddressLayout.setViewEnabledRecursive(pinSwitch.isChecked)
            }
        }

        fragment.binding.pinStatusView.setOnClickListener { pinSwitch.performClick() }
    }
}
