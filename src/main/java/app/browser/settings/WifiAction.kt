package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import info.garbetia.screenstream.mjpeg.MjpegSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stores the VR mode, left half when on from its switch.
 */
class WifiAction(private val fragment: ImageSettingsFragment) {
    suspend fun run() {
        fragment.getMjpegModule().mjpegSettings?.setVrMode(if (fragment.binding.darkModeSwitch.isChecked) MjpegSettings.Default.VR_MODE_LEFT else MjpegSettings.Default.VR_MODE_DISABLE)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
