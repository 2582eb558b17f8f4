/*
 * Reads two stored values once: the boot setting into switchSix and the auto-start setting into
 * switchOne. Without settings, neither switch changes.
 */
package app.browser.settings

import kotlinx.coroutines.flow.first

/**
 * Shows the stored "start after boot" and "start streaming when the app starts" settings on their
 * switches.
 */
class StartSwitchesUpdate(private val fragment: BrowserSettingsFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getStreamingModule().mjpegSettings ?: return
        fragment.binding.switchSix.isChecked = settings.startOnBootFlow.first()
        fragment.binding.switchOne.isChecked = settings.autoStartFlow.first()
    }
}
