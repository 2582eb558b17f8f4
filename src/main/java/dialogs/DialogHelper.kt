/*
 * Builds and shows a two-button alert dialog on top of the given activity.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog

/**
 * Plain message dialogs of the home screen.
 */
object DialogHelper {

    /**
     * Shows [message] with OK and Cancel. OK dismisses it and passes true to [onConfirm]; Cancel
     * only dismisses, so nothing runs.
     */
    @JvmStatic
    fun show(activity: Activity, message: String, onConfirm: (Boolean) -> Unit) {
        // The Cancel button has a null listener but still closes the dialog, because alert dialog
        // buttons dismiss it by default.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Runs after dismiss, so the dialog is already closing when onConfirm is called.
                // The callback never receives false.
                onConfirm(true)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
