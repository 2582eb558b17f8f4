/*
 * Periodic TimerTask that polls the connected cast device for playback progress on behalf of a
 * files preview fragment. Each run asks for the current position when the device supports position
 * queries, and delivers it to the fragment's positionListener. It asks for the duration, through
 * volumeListener, only while no total time is known and the device offers no play-state
 * subscription. Nothing is requested while the fragment has no mediaControl or the connection
 * manager has no connected device.
 */
package app.cast.gallery;

import android.util.Log;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class MediaInfoUpdateTask extends TimerTask {
    public final FilesPreviewFragment fragment;

    public MediaInfoUpdateTask(FilesPreviewFragment filesPreviewFragment) {
        this.fragment = filesPreviewFragment;
    }

    @Override
    public final void run() {
        Log.d("LG", "Updating information");
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        // Position is requested on every run that passes these checks, so the listener receives a
        // fresh value each tick.
        if (filesPreviewFragment.mediaControl != null && filesPreviewFragment.getConnectionManager().connectedDevice != null) {
            ConnectableDevice connectableDevice = filesPreviewFragment.getConnectionManager().connectedDevice;
            Intrinsics.checkNotNull(connectableDevice);
            if (connectableDevice.hasCapability("MediaControl.Position")) {
                MediaControl mediaControl = filesPreviewFragment.mediaControl;
                if (mediaControl != null) {
                    mediaControl.getPosition(filesPreviewFragment.positionListener);
                }
            }
        }
        // The same presence checks are repeated before the duration step, because the position
        // step may have been skipped or the fields may differ by now.
        if (filesPreviewFragment.mediaControl == null || filesPreviewFragment.getConnectionManager().connectedDevice == null) {
            return;
        }
        ConnectableDevice connectableDevice = filesPreviewFragment.getConnectionManager().connectedDevice;
        Intrinsics.checkNotNull(connectableDevice);
        if (connectableDevice.hasCapability("MediaControl.Duration")) {
            ConnectableDevice device = filesPreviewFragment.getConnectionManager().connectedDevice;
            Intrinsics.checkNotNull(device);
            // Duration is fetched only while totalTime is zero or less and no play-state
            // subscription exists. For example, with totalTime 0 each run repeats the request, and
            // once totalTime is above zero the requests stop.
            if (device.hasCapability("MediaControl.PlayState.Subscribe") || filesPreviewFragment.totalTime > 0) {
                return;
            }
            MediaControl mediaControl = filesPreviewFragment.mediaControl;
            if (mediaControl != null) {
                mediaControl.getDuration(filesPreviewFragment.volumeListener);
            }
        }
    }
}
