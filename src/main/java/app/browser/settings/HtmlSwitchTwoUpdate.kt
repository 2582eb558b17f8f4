/*
 * Reads the stored value once into switchFour. Missing settings or a missing flow leave it off.
 */
package app.browser.settings

import kotlinx.coroutines.flow.first

/**
 * Shows the stored "keep the screen on" setting on its switch.
 */
class HtmlSwitchTwoUpdate(private val fragment: BrowserSettingsFragment) {
    suspend operator fun invoke() {
        fragment.binding.switchFour.isChecked = fragment.getStreamingModule().mjpegSettings?.keepAwakeFlow?.first() ?: false
    }
}
