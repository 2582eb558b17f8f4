/*
 * Connection listener that reacts only to capability updates. When the device reports it is no
 * longer connected, it clears the cast session, hides the player group, forgets the view model's
 * device, shows the not-connected icon and shows a disconnect toast. Every other callback is
 * empty.
 */
package cast.ui;

import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.handlers.CastFragment;
import app.ui.util.AppUtilsKt;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import screen.mirrorCast.screencast.R;

public final class PlayerDeviceListener implements ConnectableDeviceListener {
    public final HomeCastFragment player;

    public PlayerDeviceListener(HomeCastFragment player) {
        this.player = player;
    }

    public final void onCapabilityUpdated(ConnectableDevice connectableDevice, List list, List list2) {
        // A null device or a still-connected device leaves everything unchanged.
        if (connectableDevice != null && !connectableDevice.isConnected()) {
            this.player.getClass();
            CastFragment.Companion.clearCastSession();
            Group groupPlayer = this.player.getBinding().groupPlayer;
            Intrinsics.checkNotNullExpressionValue(groupPlayer, "groupPlayer");
            AppUtilsKt.hideView(groupPlayer);
            // Once this is null, the picker's connect toggle (code 2) finds no device and does
            // nothing until a new device is stored.
            this.player.getViewModel().connectedDevice = null;
            this.player.getBinding().ivConnectingState.setImageResource(R.drawable.no_connected);
            FragmentActivity activity = this.player.getActivity();
            // The toast needs an activity, so a detached fragment gets no toast, though the
            // cleanup above has already run. The duration 0 is Toast.LENGTH_SHORT.
            if (activity != null) {
                String string = this.player.getString(R.string.label_device_disconnected);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast.makeText(activity, string, 0).show();
            }
        }
    }

    public final void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
    }

    public final void onDeviceDisconnected(ConnectableDevice connectableDevice) {
    }

    public final void onDeviceReady(ConnectableDevice connectableDevice) {
    }

    public final void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
    }
}
