package app.browser.settings

class KeepAwakeAction(private val fragment: BrowserSettingsFragment) {
    suspend fun run() {
        val mjpegSettings = fragment.streamingModule.mjpegSettings
        // Does nothing when the settings are null; it writes the current switch state.
        mjpegSettings?.setKeepAwake(fragment.binding.switchFour.isChecked)
    }
}
