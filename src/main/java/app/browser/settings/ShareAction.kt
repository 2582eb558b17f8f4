/*
 * Branches on the crop switch's current state. The on branch runs the crop dialog job directly
 * inside this coroutine; the off branch stores crop off if settings exist.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The crop switch: turned on, it opens the crop margins dialog (its confirm stores the margins and
 * turns the crop on); turned off, it stores the crop off.
 */
class ShareAction(private val fragment: ImageSettingsFragment) {
    suspend fun run() {
        if (fragment.binding.consentSwitch.isChecked) {
            CropDialogJob(fragment)()
        } else {
            fragment.getMjpegModule().mjpegSettings?.setImageCrop(false)
        }
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
