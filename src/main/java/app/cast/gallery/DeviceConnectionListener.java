/*
 * Keeps the file preview screen's casting flag and cast icon in step with device connection
 * events. Failed connections and disconnects mark the screen as not casting and show the connect
 * icon. Capability updates choose between the two states by whether the device is still connected.
 * Readiness and pairing requests change nothing here.
 */
package app.cast.gallery;

import android.widget.ImageView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class DeviceConnectionListener implements ConnectableDeviceListener {


    public final FilesPreviewFragment filesPreviewFragment;

    public DeviceConnectionListener(FilesPreviewFragment filesPreviewFragment) {

        this.filesPreviewFragment = filesPreviewFragment;
    }

    @Override
    public final void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        // Each handled event sets the flag and the icon together, so the icon shown always matches
        // wasCasting after that event.
        filesPreviewFragment.setWasCasting(false);
        ((ImageView) filesPreviewFragment.getBinding().castControls.ivCastIcon).setImageResource(R.mipmap.ic_connect);
    }

    @Override
    public final void onCapabilityUpdated(
            ConnectableDevice device, List<String> added,
            List<String> removed
    ) {
        // A null device falls into the else branch and is shown as casting. Only a non-null device
        // that reports not connected clears the flag.
        if (device != null && !device.isConnected()) {
            filesPreviewFragment.setWasCasting(false);
            ((ImageView) filesPreviewFragment.getBinding().castControls.ivCastIcon).setImageResource(R.mipmap.ic_connect);
        } else {
            filesPreviewFragment.setWasCasting(true);
            ((ImageView) filesPreviewFragment.getBinding().castControls.ivCastIcon).setImageResource(R.mipmap.ic_connected);
        }
    }

    /**
     * Empty here: the icon changes on capability updates, not when the device is ready.
     */
    @Override
    public final void onDeviceReady(ConnectableDevice device) {
    }

    @Override
    public final void onDeviceDisconnected(ConnectableDevice device) {
        filesPreviewFragment.setWasCasting(false);
        ((ImageView) filesPreviewFragment.getBinding().castControls.ivCastIcon).setImageResource(R.mipmap.ic_connect);
    }

    @Override
    public final void onPairingRequired(
            ConnectableDevice device, DeviceService service,
            DeviceService.PairingType pairingType
    ) {
    }
}
