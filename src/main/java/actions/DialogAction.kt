/*
 * Runs with the answer of the new-PIN confirmation dialog. It either launches the PIN save on the
 * fragment's lifecycle scope or closes the dialog at once, and always returns Unit.
 */
package actions

import androidx.lifecycle.lifecycleScope
import app.browser.settings.BrowserSecurityFragment
import app.browser.settings.SetPinCoroutine
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

/**
 * Answer of the confirmation dialog for a new PIN: on TRUE the PIN is stored (SetPinCoroutine)
 * and the PIN dialog closes; on anything else only the PIN dialog closes.
 */
class DialogAction(
    private val dialog: BottomSheetDialog,
    private val fragment: BrowserSecurityFragment,
    private val newPin: String,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(confirmed: Any?): Any? {
        // Only Boolean true counts; false, null or any other value takes the else branch.
        if (confirmed == true) {
            // lifecycleScope cancels this coroutine when the fragment is destroyed, so an
            // unfinished save then never reaches the dismiss.
            fragment.lifecycleScope.launch {
                SetPinCoroutine(fragment, newPin)()
                // The dialog closes only after the save coroutine returns.
                dialog.dismiss()
            }
        } else {
            dialog.dismiss()
        }
        return Unit
    }
}
