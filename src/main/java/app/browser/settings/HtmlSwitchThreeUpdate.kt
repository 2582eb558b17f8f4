/*
 * Reads the stored value once into switchSeven. Missing settings or a missing flow leave the
 * switch off.
 */
package app.browser.settings

import kotlinx.coroutines.flow.first

/**
 * Shows the stored "stop when the screen turns off" setting on its switch.
 */
class HtmlSwitchThreeUpdate(private val fragment: BrowserSettingsFragment) {
    suspend operator fun invoke() {
        fragment.binding.switchSeven.isChecked = fragment.getStreamingModule().mjpegSettings?.stopOnSleepFlow?.first() ?: false
    }
}
