package app.browser.settings

/**
 * Does nothing when the module has no MJPEG settings.
 */
suspend fun ImageSettingsFragment.updateJpegQuality(jpegQuality: Int) {
    getMjpegModule().mjpegSettings?.setJpegQuality(jpegQuality)
}
