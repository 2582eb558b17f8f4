package app.browser.settings

/**
 * Saves a maximum frame rate that the caller supplies.
 */
class SetMaxFpsJob(
    private val fragment: ImageSettingsFragment,
    private val maxFps: Int?
) {

    suspend operator fun invoke() {
        // Throws if maxFps is null, but only once settings exist.
        fragment.getMjpegModule().mjpegSettings?.setMaxFPS(maxFps!!)
    }
}
