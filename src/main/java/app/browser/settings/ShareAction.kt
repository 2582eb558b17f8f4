package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stores the crop setting from its switch.
 */
class ShareAction(private val fragment: ImageSettingsFragment) {
    suspend fun run() {
        fragment.getMjpegModule().mjpegSettings?.setImageCrop(fragment.binding.consentSwitch.isChecked)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
