/*
 * A function object that observes the device state. Each call rewrites the sheet's three texts and
 * the visibility of the secondary action, chosen by whether the state is a ConnectableDevice.
 */
package app.observers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.DeviceInfoDialogBinding
import app.ui.handlers.CastFragment
import com.connectsdk.device.ConnectableDevice
import screen.mirrorCast.screencast.R

/**
 * Keeps the connected-device sheet in step with the device state: the TV's name and address while
 * one is connected, and a "not connected" line without the disconnect action otherwise.
 */
class DeviceDialogUpdater(
    val binding: DeviceInfoDialogBinding,
    val activity: FragmentActivity,
    val host: CastFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        // Any other state, including null or an object of another type, takes the not-connected
        // branch.
        val device = state as? ConnectableDevice
        if (device != null) {
            binding.titleText.text = device.friendlyName
            binding.detailText.text = device.ipAddress
            binding.statusIconText.text = activity.getString(R.string.media_device_connected)
            binding.secondaryAction.visibility = View.VISIBLE
        } else {
            binding.titleText.text = activity.getString(R.string.media_no_device)
            // The detail is blanked so the previous device's address does not stay on screen.
            binding.detailText.text = ""
            binding.statusIconText.text = activity.getString(R.string.media_device_not_connected)
            // GONE rather than INVISIBLE, so the hidden action takes no layout space.
            binding.secondaryAction.visibility = View.GONE
        }
    }
}
