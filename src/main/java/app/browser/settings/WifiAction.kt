/*
 * Handles the VR mode switch of the image settings screen. If the switch is checked, it opens the
 * VR mode dialog; otherwise it writes the disabled VR mode into the MJPEG settings. The work runs
 * as a coroutine tied to a lifecycle.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import info.garbetia.screenstream.mjpeg.MjpegSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The VR mode switch: turned on, it opens the dialog that picks the half to show (its confirm
 * stores it); turned off, it stores VR mode off.
 */
class WifiAction(private val fragment: ImageSettingsFragment) {
    suspend fun run() {
        if (fragment.binding.darkModeSwitch.isChecked) {
            fragment.showVrModeDialog()
        } else {
            // When mjpegSettings is null, the safe call skips the write and nothing is stored.
            fragment.getMjpegModule().mjpegSettings?.setVrMode(MjpegSettings.Default.VR_MODE_DISABLE)
        }
    }

    /**
     * The lifecycle scope cancels run when the owner's lifecycle is destroyed.
     */
    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
