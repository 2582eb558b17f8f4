/*
 * Collects until cancelled. A mode of 0 turns the switch off and any other value turns it on; for
 * example, 2 gives on.
 */
package app.browser.settings

/**
 * Follows the stored VR mode: its switch is on while a VR half is chosen.
 */
class ImageStateCollector(private val fragment: ImageSettingsFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getMjpegModule().mjpegSettings ?: return
        settings.vrModeFlow.collect { mode -> fragment.binding.darkModeSwitch.isChecked = mode != 0 }
    }
}
