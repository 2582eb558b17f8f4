/*
 * Watches the cast device for FilesPreviewFragment and reacts only to capability updates. When an
 * update arrives for a device that is no longer connected, it clears the cast session. It then
 * returns to the main screen if the preview screen is the current destination, and shows a
 * disconnected toast. Every other device event is ignored.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import app.ui.handlers.CastFragment;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;
import app.ui.util.AppUtilsKt;

public final class PreviewDeviceListener implements ConnectableDeviceListener {
    public final FilesPreviewFragment fragment;

    public PreviewDeviceListener(FilesPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> list, List<String> list2) {
        // A null device is ignored, and a capability change on a device that is still connected
        // causes no action.
        if (connectableDevice != null) {
            if (!connectableDevice.isConnected()) {
                FilesPreviewFragment fragment = this.fragment;
                fragment.getClass();
                CastFragment.clearCastSession();
                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(fragment);
                if (glideRequestManager != null) {
                    NavDestination destination = glideRequestManager.getCurrentDestination();
                    // Pops back only when the current destination is fragmentPreview. inclusive
                    // false leaves mainFragment on top, and a disconnect seen from another screen
                    // causes no navigation.
                    if (destination != null && R.id.fragmentPreview == destination.getId()) {
                        NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(fragment);
                        if (glideRequestManager2 != null) {
                            glideRequestManager2.popBackStack(R.id.mainFragment, false);
                        }
                    }
                }
                FragmentActivity activity = fragment.getActivity();
                // getActivity is null when the fragment is detached. In that case no toast is
                // shown, but the cast session has already been cleared.
                if (activity != null) {
                    String string = fragment.getString(R.string.oops_disconnected);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Failed connections and disconnect callbacks are ignored, so this listener notices a lost
     * device only through onCapabilityUpdated.
     */
    @Override
    public void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice connectableDevice) {
    }

    @Override
    public void onDeviceReady(ConnectableDevice connectableDevice) {
    }

    @Override
    public void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
    }
}
