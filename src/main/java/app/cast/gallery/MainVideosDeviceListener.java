/*
 * Reacts to a connected cast device's capability updates, the only callback from the device
 * library that does anything here. When an update arrives for a device that is no longer
 * connected, it clears the cast session, hides the player controls, forgets the device in the view
 * model, resets the thumbnail and shows a short toast. The connection failure, disconnect, ready
 * and pairing callbacks have empty bodies.
 */
package app.cast.gallery;

import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import bindings.AdvancedSettingsBinding;
import app.ui.handlers.CastFragment;
import app.ui.util.AppUtilsKt;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

public final class MainVideosDeviceListener implements ConnectableDeviceListener {
    public final MainVideosFragment fragment;

    public MainVideosDeviceListener(MainVideosFragment mainVideosFragment) {
        this.fragment = mainVideosFragment;
    }

    @Override
    public final void onCapabilityUpdated(ConnectableDevice connectableDevice, List list, List list2) {
        // A null device, or one still connected, leaves the screen unchanged.
        if (connectableDevice != null && !connectableDevice.isConnected()) {
            MainVideosFragment mainVideosFragment = this.fragment;
            mainVideosFragment.getClass();
            // The cast session is cleared before any view is touched, so it is cleared even when
            // the binding check below throws.
            CastFragment.clearCastSession();
            AdvancedSettingsBinding advancedSettingsBinding = mainVideosFragment.binding;
            // An unset binding throws here after the session is already cleared; the view model
            // and thumbnail are then left as they were.
            if (advancedSettingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group = (Group) advancedSettingsBinding.groupPlayer;
            Intrinsics.checkNotNullExpressionValue(group, "groupPlayer");
            AppUtilsKt.hideView(group);
            // Clearing connectedDevice tells later code reading the view model that no device is
            // attached.
            mainVideosFragment.getDeviceViewModel().connectedDevice = null;
            AdvancedSettingsBinding advancedSettingsBinding2 = mainVideosFragment.binding;
            if (advancedSettingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) advancedSettingsBinding2.ivThumbnail).setImageResource(R.drawable.casted_video_bg);
            FragmentActivity activity = mainVideosFragment.getActivity();
            // The toast is skipped when the fragment has no activity, for example after it is
            // detached.
            if (activity != null) {
                String string = mainVideosFragment.getString(R.string.you_disconnected);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, string, 0).show();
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
