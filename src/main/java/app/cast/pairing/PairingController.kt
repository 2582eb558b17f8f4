/*
 * Builds the dialogs for picking and pairing with a TV through the Connect SDK picker, then uses
 * them to connect and disconnect devices. showPairingDialogs must run first: it creates the
 * picker, pairing and code dialogs and ends by calling toggleConnection, which would otherwise
 * find no picker dialog to show. The controller holds the connected device and one shared
 * listener, which toggleConnection detaches before it drops the device.
 */
package app.cast.pairing

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui.handlers.DeviceConnectCallback
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.DevicePicker
import com.connectsdk.discovery.DiscoveryManager
import com.vungle.ads.internal.presenter.DialogButtonHandler
import androidx.appcompat.app.AppCompatActivity

class PairingController(
    @JvmField val mode: String?,
    @JvmField val activity: AppCompatActivity,
    @JvmField val scope: DeviceConnectCallback
) {
    @JvmField
    var devicePicker: DevicePicker? = null
    @JvmField
    var connectedDevice: ConnectableDevice? = null
    @JvmField
    var discoveryManager: DiscoveryManager? = null

    /**
     * One instance lasts for the controller's lifetime, so removeListener below always passes this
     * same object.
     */
    @JvmField
    val deviceListener = PairingDeviceListener(this)
    @JvmField
    var pairingDialog: AlertDialog? = null
    @JvmField
    var codeDialog: AlertDialog? = null
    @JvmField
    var pickerDialog: AlertDialog? = null

    fun showPairingDialogs() = with(activity) {
        devicePicker = DevicePicker(this).apply {
            pickerDialog = getPickerDialog(
                DeviceClickHandler(this@PairingController),
                DeviceClickHandler(this@PairingController)
            )
        }
        pairingDialog = AlertDialog.Builder(this).apply {
            setTitle("Pairing with TV")
            setMessage("Please confirm the connection on your TV")
            // With a null listener the button still closes the dialog and does nothing more.
            setPositiveButton("Okay", null)
            setNegativeButton("Cancel", DialogButtonHandler(this@PairingController, 1))
        }.create()

        val text = EditText(this)
        text.inputType = InputType.TYPE_CLASS_TEXT
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        codeDialog = AlertDialog.Builder(this).apply {
            setTitle("Enter Pairing Code on TV")
            setView(text)
            setPositiveButton(
                android.R.string.ok,
                PairingDialogClickListener(this@PairingController, text, imm)
            )
            setNegativeButton(
                android.R.string.cancel,
                PairingDialogClickListener(this@PairingController, imm, text)
            )
        }.create()
        toggleConnection()
    }

    fun toggleConnection() {
        Log.d("kar", "hconnectToggle called")
        // Nothing happens while the activity is finishing, because showing a dialog on a closing
        // activity can fail.
        if (activity.isFinishing) return

        // Both paths end by showing the picker. When a device is present, it is first disconnected
        // if still connected, then detached from the listener and cleared.
        connectedDevice?.let { currentDevice ->
            if (currentDevice.isConnected) { currentDevice.disconnect() }
            currentDevice.removeListener(deviceListener)
            connectedDevice = null
            pickerDialog?.show()
        } ?: run {
            pickerDialog?.show()
        }
    }
}
