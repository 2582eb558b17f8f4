/*
 * Collects until cancelled; without settings it returns at once.
 */
package app.browser.settings

import app.ui.util.setViewEnabledRecursive

/**
 * Follows the stored PIN switch while the view lives: the PIN option rows are enabled only with a
 * PIN.
 */
class ObserveSwitchesJob(private val fragment: BrowserSecurityFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getStreamingModule().mjpegSettings ?: return
        // Each value sets the PIN switch and enables or disables the four option rows together.
        // For example, false disables the hide, new-PIN, auto-change and block-address rows, while
        // the set-PIN row follows isProtectionEnabled.
        settings.enablePinFlow.collect { enabled ->
            fragment.binding.enablePinSwitch.isChecked = enabled
            fragment.binding.hidePinOnStartLayout.setViewEnabledRecursive(enabled)
            fragment.binding.newPinOnAppStartLayout.setViewEnabledRecursive(enabled)
            fragment.binding.autoChangePinLayout.setViewEnabledRecursive(enabled)
            fragment.binding.blockAddressLayout.setViewEnabledRecursive(enabled)
            fragment.binding.setPinLayout.setViewEnabledRecursive(BrowserSecurityFragment.isProtectionEnabled(fragment))
        }
    }
}
