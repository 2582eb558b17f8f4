/*
 * Reads the stored value once into switchTwo. Missing settings or a missing flow leave the switch
 * off.
 */
package app.browser.settings

import kotlinx.coroutines.flow.first

/**
 * Shows the stored "buttons on the web page" setting on its switch.
 */
class HtmlSwitchOneUpdate(private val fragment: BrowserSettingsFragment) {
    suspend operator fun invoke() {
        fragment.binding.switchTwo.isChecked = fragment.getStreamingModule().mjpegSettings?.htmlEnableButtonsFlow?.first() ?: false
    }
}
