package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Does nothing when the module has no MJPEG settings.
 */
suspend fun ImageSettingsFragment.updateResizeFactor(resizeFactor: Int) {
    getMjpegModule().mjpegSettings?.setResizeFactor(resizeFactor)
}

/**
 * Starts the update on the owner's lifecycle scope, for the Java click listeners.
 */
fun ImageSettingsFragment.launchResizeFactorUpdate(owner: LifecycleOwner, resizeFactor: Int): Job =
    owner.lifecycleScope.launch { updateResizeFactor(resizeFactor) }
