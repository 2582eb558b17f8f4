/*
 * Collects until cancelled, so the switch tracks every stored change. Without settings it returns
 * at once.
 */
package app.browser.settings

/**
 * Follows the stored grayscale setting on its switch.
 */
class ImageGrayscaleToggleCoroutine(private val fragment: ImageSettingsFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getMjpegModule().mjpegSettings ?: return
        settings.imageGrayscaleFlow.collect { fragment.binding.notifySwitch.isChecked = it }
    }
}
