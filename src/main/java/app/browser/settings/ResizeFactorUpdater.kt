package app.browser.settings

/**
 * Does nothing when the module has no MJPEG settings.
 */
suspend fun ImageSettingsFragment.updateResizeFactor(resizeFactor: Int) {
    getMjpegModule().mjpegSettings?.setResizeFactor(resizeFactor)
}
