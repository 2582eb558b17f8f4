package app.browser.settings

class HtmlShowPressStartAction(private val fragment: BrowserSettingsFragment) {
    suspend fun run() {
        // Any exception from reading the binding or writing the setting is caught and dropped, so
        // run never throws.
        runCatching {
            val mjpegSettings = fragment.streamingModule.mjpegSettings
            mjpegSettings?.setHtmlShowPressStart(fragment.binding.switchThree.isChecked)
        }
    }
}
