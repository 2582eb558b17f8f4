package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Does nothing when the module has no MJPEG settings.
 */
suspend fun ImageSettingsFragment.updateJpegQuality(jpegQuality: Int) {
    getMjpegModule().mjpegSettings?.setJpegQuality(jpegQuality)
}

/**
 * Starts the update on the owner's lifecycle scope, for the Java click listeners.
 */
fun ImageSettingsFragment.launchJpegQualityUpdate(owner: LifecycleOwner, jpegQuality: Int): Job =
    owner.lifecycleScope.launch { updateJpegQuality(jpegQuality) }
