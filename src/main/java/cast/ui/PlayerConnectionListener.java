/*
 * Connection listener that keeps the cast player fragment's isCastStarted flag and status icon in
 * step with a device's state. A capability update from a disconnected device, a failed connection
 * and a disconnect each clear the flag, show the not-connected icon and hide the player group. The
 * readiness and pairing callbacks do nothing.
 */
package cast.ui;

import androidx.constraintlayout.widget.Group;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.AppUtilsKt;

import java.util.List;

import screen.mirrorCast.screencast.R;

public final class PlayerConnectionListener implements ConnectableDeviceListener {

    public final HomeCastFragment player;

    public PlayerConnectionListener(HomeCastFragment player) {
        this.player = player;
    }

    public final void onCapabilityUpdated(ConnectableDevice connectableDevice, List list, List list2) {
        // A null device counts as connected here: disconnected is false, so isCastStarted becomes
        // true and the connected icon is shown. Capability updates can therefore set the flag
        // either way, while the failure callbacks only clear it.
        boolean disconnected = connectableDevice != null && !connectableDevice.isConnected();
        this.player.isCastStarted = !disconnected;
        if (disconnected) {
            this.player.getBinding().ivConnectingState.setImageResource(R.drawable.no_connected);
            Group  groupPlayer = this.player.getBinding().groupPlayer;
            Intrinsics.checkNotNullExpressionValue(groupPlayer, "groupPlayer");
            AppUtilsKt.hideView(groupPlayer);
            return;
        }
        // On the connected path only the icon changes; the player group is not shown again here.
        this.player.getBinding().ivConnectingState.setImageResource(R.drawable.connected);
    }

    public final void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
        this.player.isCastStarted = false;
        this.player.getBinding().ivConnectingState.setImageResource(R.drawable.no_connected);
        Group  groupPlayer = this.player.getBinding().groupPlayer;
        Intrinsics.checkNotNullExpressionValue(groupPlayer, "groupPlayer");
        AppUtilsKt.hideView(groupPlayer);
    }

    public final void onDeviceDisconnected(ConnectableDevice connectableDevice) {
        this.player.isCastStarted = false;
        this.player.getBinding().ivConnectingState.setImageResource(R.drawable.no_connected);
        Group  groupPlayer = this.player.getBinding().groupPlayer;
        Intrinsics.checkNotNullExpressionValue(groupPlayer, "groupPlayer");
        AppUtilsKt.hideView(groupPlayer);
    }

    public final void onDeviceReady(ConnectableDevice connectableDevice) {
    }

    public final void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
    }
}
