/*
 * Reads the PIN once when launched, shows it in the input with the cursor at its end, and attaches
 * the dialog's buttons. launchIn ties this work to the owner's lifecycle.
 */
package app.browser.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import components.ComponentBundle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fills the set-PIN dialog with the stored PIN and wires its buttons: confirm checks and saves the
 * new PIN (ApplyClickListener), cancel closes the dialog.
 */
class PinFlowBindingCoroutine(
    private val fragment: BrowserSecurityFragment,
    private val bundle: ComponentBundle,
    private val dialog: BottomSheetDialog
) {
    suspend operator fun invoke() {
        // Without settings, the field starts empty.
        val currentPin = fragment.getStreamingModule().mjpegSettings?.pinFlow?.first() ?: ""
        bundle.pinInput.setText(currentPin)
        bundle.pinInput.setSelection(currentPin.length)
        // The PIN passed along is the value from when the dialog opened, not any value stored
        // later.
        bundle.pinConfirm.setOnClickListener(ApplyClickListener(bundle, fragment, currentPin, dialog))
        bundle.pinCancel.setOnClickListener { dialog.dismiss() }
    }

    fun launchIn(owner: LifecycleOwner): Job = owner.lifecycleScope.launch { invoke() }
}
