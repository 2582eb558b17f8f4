/*
 * Keeps at most one loading dialog, held through a WeakReference so the dialog of a destroyed
 * activity can be collected. Showing a dialog always dismisses the previous one first.
 */
package network

import android.app.Activity
import android.app.AlertDialog
import java.lang.ref.WeakReference

/**
 * The "loading ad" dialog that covers the screen while a full-screen ad is about to show.
 */
object NetworkAddressUtils {
    private var loadingDialog: WeakReference<AlertDialog>? = null

    @JvmStatic
    fun showLoadingDialog(activity: Activity, message: String?) {
        dismissLoadingDialog(activity)
        // A finishing activity cannot host a new window, so nothing is shown and the slot stays
        // empty.
        if (activity.isFinishing) return
        val dialog = AlertDialog.Builder(activity).setMessage(message).setCancelable(false).show()
        loadingDialog = WeakReference(dialog)
    }

    /** Closes the dialog if it is showing; the ad has shown, failed or been dropped. */
    @JvmStatic
    fun dismissLoadingDialog(activity: Activity?) {
        val dialog = loadingDialog?.get()
        // The slot is cleared before dismissing, so a second call finds nothing and does nothing.
        loadingDialog = null
        try {
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // the window was already gone with its activity
        }
    }
}
