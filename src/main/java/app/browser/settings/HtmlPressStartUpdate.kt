/*
 * Sets switchThree from the first value of the press-start flow, or false when the settings or the
 * flow are null. Any exception leaves the switch unchanged.
 */
package app.browser.settings

import kotlinx.coroutines.flow.first

suspend fun updateHtmlPressStartSwitch(fragment: BrowserSettingsFragment) {
    try {
        fragment.binding.switchThree.isChecked =
            fragment.getStreamingModule().mjpegSettings?.htmlShowPressStartFlow?.first() ?: false
    } catch (e: Exception) {
        // Errors are ignored
    }
}
