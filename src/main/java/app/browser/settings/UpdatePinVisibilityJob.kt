/*
 * Saves the PIN switch's current state and then enables or disables the dependent security layouts
 * to match. These are the same steps the switch's click handler performs in LoadEnablePinJob. It
 * has no launchIn, so it must be called from a coroutine.
 */
package app.browser.settings

import androidx.appcompat.widget.SwitchCompat
import app.ui.util.setViewEnabledRecursive

class UpdatePinVisibilityJob(
    private val fragment: BrowserSecurityFragment,
    private val pinSwitch: SwitchCompat
) {

    suspend operator fun invoke() {
        fragment.getStreamingModule().mjpegSettings?.setEnablePin(pinSwitch.isChecked)
        fragment.binding.hidePinOnStartLayout.setViewEnabledRecursive(pinSwitch.isChecked)
        fragment.binding.newPinOnAppStartLayout.setViewEnabledRecursive(pinSwitch.isChecked)
        fragment.binding.autoChangePinLayout.setViewEnabledRecursive(pinSwitch.isChecked)
        // setPinLayout depends on isProtectionEnabled, which is checked only after the flag has
        // been saved.
        fragment.binding.setPinLayout.setViewEnabledRecursive(BrowserSecurityFragment.isProtectionEnabled(fragment))
        fragment.binding.blockAddressLayout.setViewEnabledRecursive(pinSwitch.isChecked)
    }
}
