/*
 * Collects until cancelled, so the switch tracks every stored change. Without settings it returns
 * at once.
 */
package app.browser.settings

/**
 * Follows the stored crop setting on its switch.
 */
class ImageCropToggleCoroutine(private val fragment: ImageSettingsFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getMjpegModule().mjpegSettings ?: return
        settings.imageCropFlow.collect { fragment.binding.consentSwitch.isChecked = it }
    }
}
