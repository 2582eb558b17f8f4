/*
 * Saves the grayscale switch, notifySwitch, when the module has settings. launchIn runs the save
 * in the owner's lifecycle scope, which cancels it with that lifecycle.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stores the grayscale setting from its switch.
 */
class GrayScaleAction(private val fragment: ImageSettingsFragment) {
    suspend fun run() {
        fragment.getMjpegModule().mjpegSettings?.setImageGrayscale(fragment.binding.notifySwitch.isChecked)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { run() }
}
