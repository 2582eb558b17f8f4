/*
 * Reads the stored value once into switchFive. Missing settings or a missing flow leave the switch
 * off.
 */
package app.browser.settings

import kotlinx.coroutines.flow.first

/**
 * Shows the stored "notify about slow connections" setting on its switch.
 */
class HtmlSwitchFourUpdate(private val fragment: BrowserSettingsFragment) {
    suspend operator fun invoke() {
        fragment.binding.switchFive.isChecked = fragment.getStreamingModule().mjpegSettings?.notifySlowConnectionsFlow?.first() ?: false
    }
}
