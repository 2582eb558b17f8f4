/*
 * Picks the dialog from the confirmDisconnect argument: false gives the home's add-time dialog,
 * and true gives a confirm dialog that shows the connected device's name.
 */
package cast.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.ui.util.showConfirmDialog
import kotlin.jvm.functions.Function0
import screen.mirrorCast.screencast.uiScreens.host.HostFragment

/**
 * The cast home's dialogs as navigation destinations (action_nav_home_to_add_timer and
 * action_home_to_confirm_disconnect): the home's own add-time sheet, or the app's disconnect
 * confirm, which on "Disconnect" drops the connected TV as the home does. Closing the dialog
 * leaves the destination.
 */
class HomeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The home stays under a dialog destination, so its host is still in the nav host.
        val home = parentFragmentManager.fragments.firstNotNullOf { (it as? HostFragment)?.sessionPage }
        // requireArguments throws if no arguments were set, and a missing key reads as false.
        if (!requireArguments().getBoolean("confirmDisconnect")) return home.showAddTimeDialog()
        return requireContext().showConfirmDialog(home.viewModel.connectedDevice?.friendlyName, object : Function0<Unit> {
            override fun invoke() = CastFragmentLambda(home, 3).invoke(false)
        })
    }
}
