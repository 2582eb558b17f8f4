/*
 * Reacts to connection lifecycle events from a ConnectableDevice by updating the PairingController
 * and publishing a connected flag through StreamingState. Ready and disconnected events close any
 * open pairing or code dialog. Failure and disconnect events drop the controller's current device
 * together with its listener, and a pairing request opens the dialog matching the requested
 * pairing type.
 */
package app.cast.pairing;

import streaming.StreamingState;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.Toast;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

public final class PairingDeviceListener implements ConnectableDeviceListener {

    public final PairingController fragment;

    public PairingDeviceListener(PairingController fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeviceReady(ConnectableDevice connectableDevice) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        StreamingState.postConnected(true);
        PairingController fragment = this.fragment;
        if (fragment.pairingDialog != null && fragment.pairingDialog.isShowing()) {
            fragment.pairingDialog.dismiss();
        }

        if (fragment.codeDialog != null && fragment.codeDialog.isShowing()) {
            fragment.codeDialog.dismiss();
        }

        // If connectedDevice was cleared before readiness arrived, nothing is passed to scope and
        // no toast is shown.
        if (fragment.connectedDevice != null) {
            fragment.scope.invoke(fragment.connectedDevice);
            Toast.makeText(fragment.activity, "connection made", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
        StreamingState.postConnected(false);
        PairingController fragment = this.fragment;
        Toast.makeText(fragment.activity, "connection failed", Toast.LENGTH_SHORT).show();
        if (fragment.connectedDevice != null) {
            fragment.connectedDevice.removeListener(fragment.deviceListener);
            if (fragment.connectedDevice != null) {
                fragment.connectedDevice.disconnect();
            }
            fragment.connectedDevice = null;
        }
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice connectableDevice) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        StreamingState.postConnected(false);

        PairingController fragment = this.fragment;
        if (fragment.pairingDialog != null && fragment.pairingDialog.isShowing()) {
            fragment.pairingDialog.dismiss();
        }
        if (fragment.codeDialog != null && fragment.codeDialog.isShowing()) {
            fragment.codeDialog.dismiss();
        }
        // A disconnect reported while isConnecting is still true keeps the device and its listener
        // so that attempt can still finish; otherwise both are released.
        if (fragment.connectedDevice != null && !fragment.connectedDevice.isConnecting) {
            fragment.connectedDevice.removeListener(fragment.deviceListener);
            fragment.connectedDevice = null;
        }
    }

    @Override
    public void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
        Intrinsics.checkNotNullParameter(connectableDevice, "device");
        Intrinsics.checkNotNullParameter(deviceService, "service");
        Intrinsics.checkNotNullParameter(pairingType, "pairingType");

        // Branches on the raw ordinal: 1 shows pairingDialog, 2 and 3 show codeDialog, and every
        // other value does nothing. A dialog that was never created is skipped without any
        // message.
        switch (pairingType.ordinal()) {
            case 1:
                Log.d("2ndScreenAPP", "First Screen");
                PairingController fragment = this.fragment;
                if (fragment.pairingDialog != null) {
                    fragment.pairingDialog.show();
                    return;
                }
                return;
            case 2:
            case 3:
                Log.d("2ndScreenAPP", "Pin Code");
                PairingController fragment2 = this.fragment;
                if (fragment2.codeDialog != null) {
                    fragment2.codeDialog.show();
                    return;
                }
                return;
            default:
        }
        return;
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> list,List<String> list2) {
            Intrinsics.checkNotNullParameter(connectableDevice, "device");
            Intrinsics.checkNotNullParameter(list, "added");
            Intrinsics.checkNotNullParameter(list2, "removed");
    }
}
