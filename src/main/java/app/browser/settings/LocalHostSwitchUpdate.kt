/*
 * Sets the local-host-only switch from the first value of its flow, then passes a second flow's
 * first value to the row's setViewEnabledRecursive. A null settings object or flow counts as
 * false, and the second first() suspends only after the switch is already set.
 */
package app.browser.settings

import app.ui.util.setViewEnabledRecursive
import kotlinx.coroutines.flow.first

suspend fun updateLocalHostSwitch(fragment: AdvancedSettingsFragment) {
    val switchLocalHostOnly = fragment.binding.switchLocalHostOnly

    switchLocalHostOnly.isChecked =
        fragment.getMjpegModule().mjpegSettings?.localHostOnlyFlow?.first() ?: false

    val clLocalHostOnly = fragment.binding.clFragmentSettingsLocalhostOnly
    clLocalHostOnly.setViewEnabledRecursive(
        fragment.getMjpegModule().mjpegSettings?.enableLocalHostFlow?.first() ?: false
    )
}
