/*
 * Stores the given rotation through mjpegSettings, skipped when settings are null.
 */
package app.browser.settings

class RotationSetter(private val fragment: ImageSettingsFragment, private val rotation: Int) {
    suspend fun apply() {
        fragment.getMjpegModule().mjpegSettings?.setRotation(rotation)
    }
}
