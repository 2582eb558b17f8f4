/*
 * Both kinds dismiss the dialog first, then only kind 0 calls the activity's requestInAppUpdate,
 * whatever button index which holds.
 */
package listeners

import android.content.DialogInterface
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity

/**
 * The buttons of the update-cancelled dialog: kind 0 asks for the update again, any other kind
 * only closes the dialog.
 */
class UpdateDialogClickListener(private val activity: MainActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 0) activity.requestInAppUpdate()
    }
}
