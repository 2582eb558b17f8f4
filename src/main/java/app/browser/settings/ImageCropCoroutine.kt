/*
 * Reads the four inputs of the crop dialog, stores each margin that changed, then turns the crop
 * on. The inputs map to margins as follows: hostInput is top, nameInput is bottom, portInput is
 * left and passwordInput is right.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import bindings.EditFormBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stores the crop margins typed in the crop dialog (a margin that is not a number or did not
 * change from the loaded value is left as it was), then turns the crop on.
 */
class ImageCropCoroutine(
    private val dialog: BottomSheetDialog,
    private val binding: EditFormBinding,
    private val top: Int?,
    private val bottom: Int?,
    private val left: Int?,
    private val right: Int?,
    private val fragment: ImageSettingsFragment
) {
    suspend operator fun invoke() {
        val settings = fragment.getMjpegModule().mjpegSettings ?: return
        // For example, with top loaded as 10: a typed 10 is skipped, 12 is stored and "abc" is
        // skipped. A null loaded value lets any number through.
        binding.hostInput.text.toString().toIntOrNull()?.takeIf { it != top }?.let { settings.setImageCropTop(it) }
        binding.nameInput.text.toString().toIntOrNull()?.takeIf { it != bottom }?.let { settings.setImageCropBottom(it) }
        binding.portInput.text.toString().toIntOrNull()?.takeIf { it != left }?.let { settings.setImageCropLeft(it) }
        binding.passwordInput.text.toString().toIntOrNull()?.takeIf { it != right }?.let { settings.setImageCropRight(it) }
        // Reached only when settings exist, after every margin store.
        settings.setImageCrop(true)
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
