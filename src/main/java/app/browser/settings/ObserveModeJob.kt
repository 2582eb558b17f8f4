/*
 * Collects until cancelled; without settings it returns at once.
 */
package app.browser.settings

import app.ui.util.setViewEnabledRecursive
import kotlinx.coroutines.flow.combine

/**
 * Follows the stored new-PIN-on-start and auto-change options: while either makes new PINs, the
 * PIN can't be set by hand.
 */
class ObserveModeJob(private val fragment: BrowserSecurityFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getStreamingModule().mjpegSettings ?: return
        // combine emits only after both flows have a value, then again on every change to either
        // one, paired with the latest value of the other. Each emission sets both switches and
        // re-evaluates the set-PIN row.
        combine(settings.newPinOnAppStartFlow, settings.autoChangePinFlow) { newPin, autoPin -> newPin to autoPin }
            .collect { (newPin, autoPin) ->
                fragment.binding.newPinSwitch.isChecked = newPin
                fragment.binding.autoPinSwitch.isChecked = autoPin
                fragment.binding.setPinLayout.setViewEnabledRecursive(BrowserSecurityFragment.isProtectionEnabled(fragment))
            }
    }
}
