/*
 * Reads each stored option once, in order. The set-PIN row is re-evaluated last, after all three
 * switches are filled. Without settings nothing changes.
 */
package app.browser.settings

import app.ui.util.setViewEnabledRecursive
import kotlinx.coroutines.flow.first

/**
 * Shows the stored hide-PIN, new-PIN-on-start and auto-change switches, then enables the set-PIN
 * row only when a fixed PIN is in use.
 */
class LoadProtectionJob(private val fragment: BrowserSecurityFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getStreamingModule().mjpegSettings ?: return
        fragment.binding.hidePinSwitch.isChecked = settings.hidePinOnStartFlow.first()
        fragment.binding.newPinSwitch.isChecked = settings.newPinOnAppStartFlow.first()
        fragment.binding.autoPinSwitch.isChecked = settings.autoChangePinFlow.first()
        fragment.binding.setPinLayout.setViewEnabledRecursive(BrowserSecurityFragment.isProtectionEnabled(fragment))
    }
}
