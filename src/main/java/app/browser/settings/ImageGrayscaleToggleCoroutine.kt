package app.browser.settings

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows the stored grayscale setting on its switch and stores every change of the switch.
 */
class ImageGrayscaleToggleCoroutine(private val fragment: ImageSettingsFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getMjpegModule().mjpegSettings ?: return
        fragment.binding.notifySwitch.isChecked = settings.imageGrayscaleFlow.first()
        fragment.binding.notifySwitch.setOnCheckedChangeListener { _, checked ->
            fragment.viewLifecycleOwner.lifecycleScope.launch { settings.setImageGrayscale(checked) }
        }
    }
}
