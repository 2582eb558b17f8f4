/*
 * When the dialog it was built with is shown, sets that dialog's sheet behavior to expanded. The
 * DialogInterface passed to onShow is ignored.
 */
package evvetix

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the queue sheet fully as soon as it shows, so the whole list is in reach.
 */
class BottomSheetShowListener(val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
