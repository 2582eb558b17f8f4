/*
 * Saves a maximum frame rate, given at construction, to the MJPEG settings, either directly from a
 * coroutine or through launchIn.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetMaxFpsJob(
    private val fragment: ImageSettingsFragment,
    private val maxFps: Int?
) {

    suspend operator fun invoke() {
        // maxFps must be non-null here, because a null value throws NullPointerException. A null
        // settings object skips the save.
        fragment.getMjpegModule().mjpegSettings?.setMaxFPS(maxFps!!)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
