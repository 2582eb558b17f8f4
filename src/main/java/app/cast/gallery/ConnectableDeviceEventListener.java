/*
 * Reacts to a Connect SDK device whose capabilities change while it no longer reports a
 * connection. It clears the cast session, backs navigation out of one screen when that screen is
 * showing, and tells the user with a short toast. Only onCapabilityUpdated has a body; the
 * connection-failed, disconnected, ready and pairing callbacks do nothing.
 */
package app.cast.gallery;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import app.ui.handlers.CastFragment;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

public final class ConnectableDeviceEventListener implements ConnectableDeviceListener {
    public final ImageCastFragment fragment;

    public ConnectableDeviceEventListener(ImageCastFragment imageCastFragment) {
        this.fragment = imageCastFragment;
    }

    @Override
    public final void onCapabilityUpdated(ConnectableDevice connectableDevice, List list, List list2) {
        // A null device, or one that still reports a connection, leaves everything untouched.
        if (connectableDevice != null) {
            if (!connectableDevice.isConnected()) {
                Fragment fragment = this.fragment;
                // The session is cleared first, whatever the navigation state, so it happens even
                // when no NavController is available.
                CastFragment.clearCastSession();
                NavController navigationController = AppUtilsKt.getGlideRequestManager(fragment);
                if (navigationController != null) {
                    NavDestination destination = navigationController.getCurrentDestination();
                    // Pops only when the current destination matches this one id; popBackStack
                    // with inclusive false returns to the target destination and keeps it on the
                    // stack.
                    if (destination != null && destination.getId() == 2131362494) {
                        NavController navigationController1 = AppUtilsKt.getGlideRequestManager(fragment);
                        if (navigationController1 != null) {
                            navigationController1.popBackStack(2131362480, false);
                        }
                    }
                }
                // The toast needs a live activity, so a detached fragment skips it; duration 0 is
                // Toast.LENGTH_SHORT.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String message = fragment.getString(2132017425);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Toast.makeText(activity, message, 0).show();
                }
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
    }

    @Override
    public final void onDeviceDisconnected(ConnectableDevice connectableDevice) {
    }

    @Override
    public final void onDeviceReady(ConnectableDevice connectableDevice) {
    }

    @Override
    public final void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
    }
}
