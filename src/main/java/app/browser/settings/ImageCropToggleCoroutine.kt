package app.browser.settings

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows the stored crop setting on its switch and stores every change of the switch.
 */
class ImageCropToggleCoroutine(private val fragment: ImageSettingsFragment) {
    suspend operator fun invoke() {
        val settings = fragment.getMjpegModule().mjpegSettings ?: return
        fragment.binding.consentSwitch.isChecked = settings.imageCropFlow.first()
        fragment.binding.consentSwitch.setOnCheckedChangeListener { _, checked ->
            fragment.viewLifecycleOwner.lifecycleScope.launch { settings.setImageCrop(checked) }
        }
    }
}
