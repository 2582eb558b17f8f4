/*
 * Receives the result of launching media on a connected cast device and keeps both
 * FilesPreviewFragment and the static AdState fields in step with it. On failure it reports a
 * not-started state through StreamingState and tears down the playback controls, but only if an
 * earlier launch session was recorded. On success it stores the new launch session and the media
 * and playlist controls, reports the start, and shows or hides the play/pause, seek and volume
 * controls by device capability. It then wires the control listeners and either subscribes to
 * play-state updates or polls the duration and runs the progress timer.
 */
package app.cast.gallery;

import streaming.StreamingState;
import kotlin.Lazy;
import android.util.Log;
import android.widget.SeekBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import bindings.PlayerScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;

public final class LaunchResultListener implements MediaPlayer.LaunchListener {
    public final FilesPreviewFragment fragment;

    public LaunchResultListener(FilesPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
        StreamingState.postStarted(false, serviceCommandError);
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        filesPreviewFragment.resetState();
        String[] lazy = AppUtilsKt.getMediaPermissions();
        filesPreviewFragment.getClass();
        // Cleanup runs only when a session exists from an earlier onSuccess. With no prior
        // session, this method only reports the error and calls resetState.
        if (AdState.launchSession != null) {
            AdState.launchSession = null;
            // Stops progress updates, detaches play/pause clicks and disables the seek bar.
            // Setting the times to -1 and mediaReady to false marks that no media is loaded, so
            // the next onSuccess takes the subscribe path again on a device that supports it.
            filesPreviewFragment.stopProgressTimer();
            PlayerScreenBinding playerScreenBinding = filesPreviewFragment.binding;
            if (playerScreenBinding != null) {
                playerScreenBinding.shareFilter.setOnClickListener(null);
                playerScreenBinding.pbMedia.setEnabled(false);
                filesPreviewFragment.elapsedTime = -1;
                filesPreviewFragment.totalTime = -1;
                filesPreviewFragment.mediaReady = false;
                return;
            }
            // A null binding throws UninitializedPropertyAccessException, so this listener must
            // only fire while the fragment's view binding is set.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onSuccess(MediaPlayer.MediaLaunchObject mediaLaunchObject) {
        Intrinsics.checkNotNullParameter(mediaLaunchObject, "object");
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        filesPreviewFragment.resetState();
        String[] lazy = AppUtilsKt.getMediaPermissions();
        // Logs the previous session before it is overwritten below.
        StringBuilder sb = new StringBuilder("launchSession: ");
        LaunchSession launchSession = AdState.launchSession;
        sb.append(launchSession);
        Log.i("fsdjkfwerewrwer", sb.toString());
        LaunchSession launchSession2 = mediaLaunchObject.launchSession;
        // The new session replaces any earlier one, and onError relies on this non-null value to
        // know there is playback to tear down.
        AdState.launchSession = launchSession2;
        StreamingState.postStarted(true);
        MediaControl mediaControl = mediaLaunchObject.mediaControl;
        filesPreviewFragment.mediaControl = mediaControl;
        // The same MediaControl is kept on the fragment and in AdState, so code that reads either
        // one sees the current launch.
        AdState.mediaControl = mediaControl;
        filesPreviewFragment.playlistControl = mediaLaunchObject.playlistControl;
        // The timer is stopped here and restarted only on the polling path below. It stays off on
        // the subscription path and when no device is connected.
        filesPreviewFragment.stopProgressTimer();
        PlayerScreenBinding playerScreenBinding = filesPreviewFragment.binding;
        if (playerScreenBinding != null) {
            ConnectableDevice connectableDevice = filesPreviewFragment.getConnectionManager().connectedDevice;
            // With no connected device, no control is configured or wired, but mediaReady is still
            // set to true below.
            if (connectableDevice != null) {
                // Play/pause is enabled only when the device supports both Play and Pause.
                // Otherwise the button is disabled and its image is replaced.
                if (connectableDevice.hasCapability("MediaControl.Play") && connectableDevice.hasCapability("MediaControl.Pause")) {
                    playerScreenBinding.shareFilter.setEnabled(true);
                } else {
                    ImageFilterView imageFilterView = playerScreenBinding.shareFilter;
                    imageFilterView.setEnabled(false);
                    imageFilterView.setImageResource(R.drawable.native_back);
                }
                if (!connectableDevice.hasCapability("MediaControl.Seek")) {
                    Group group = playerScreenBinding.groupSeek;
                    Intrinsics.checkNotNullExpressionValue(group, "groupSeek");
                    AppUtilsKt.hideView(group);
                } else {
                    Group group2 = playerScreenBinding.groupSeek;
                    Intrinsics.checkNotNullExpressionValue(group2, "groupSeek");
                    AppUtilsKt.showView(group2);
                }
                // The volume controls need all three capabilities, and missing any one of them
                // hides the whole volume layout.
                if (!connectableDevice.hasCapabilities("VolumeControl.UpDown") || !connectableDevice.hasCapability("VolumeControl.Get") || !connectableDevice.hasCapability("VolumeControl.Set")) {
                    LinearLayoutCompat linearLayoutCompat = playerScreenBinding.volumeLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "volumeLayout");
                    AppUtilsKt.hideView(linearLayoutCompat);
                } else {
                    LinearLayoutCompat linearLayoutCompat2 = playerScreenBinding.volumeLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "volumeLayout");
                    AppUtilsKt.showView(linearLayoutCompat2);
                }
                // albumArt gets onStopClick, coverImage gets onPrevClick, shareFilter gets
                // onPlayPauseClick, likeFilter gets onNextClick, and the seek bar gets the
                // fragment's seekBarListener.
                FilesPreviewClickListener lazyPermissionsInitializer = filesPreviewFragment.onStopClick;
                playerScreenBinding.albumArt.setOnClickListener(lazyPermissionsInitializer);
                PreviewSeekListener previewSeekListener = filesPreviewFragment.seekBarListener;
                SeekBar seekBar = playerScreenBinding.pbMedia;
                seekBar.setOnSeekBarChangeListener(previewSeekListener);
                FilesPreviewClickListener lazyPermissionsInitializer2 = filesPreviewFragment.onPrevClick;
                playerScreenBinding.coverImage.setOnClickListener(lazyPermissionsInitializer2);
                FilesPreviewClickListener lazyPermissionsInitializer3 = filesPreviewFragment.onPlayPauseClick;
                ImageFilterView imageFilterView3 = playerScreenBinding.shareFilter;
                imageFilterView3.setOnClickListener(lazyPermissionsInitializer3);
                FilesPreviewClickListener lazyPermissionsInitializer4 = filesPreviewFragment.onNextClick;
                playerScreenBinding.likeFilter.setOnClickListener(lazyPermissionsInitializer4);
                // Example: on a first launch (mediaReady false) to a device that can subscribe to
                // play state, playerListener is subscribed and no timer starts. On a later launch
                // (mediaReady true), or on a device without that capability, the duration is
                // requested through volumeListener and the progress timer starts.
                if (!connectableDevice.hasCapability("MediaControl.PlayState.Subscribe") || filesPreviewFragment.mediaReady) {
                    MediaControl mediaControl2 = filesPreviewFragment.mediaControl;
                    if (mediaControl2 != null) {
                        mediaControl2.getDuration(filesPreviewFragment.volumeListener);
                    }
                    filesPreviewFragment.startProgressTimer();
                } else {
                    MediaControl mediaControl3 = filesPreviewFragment.mediaControl;
                    if (mediaControl3 != null) {
                        mediaControl3.subscribePlayState(filesPreviewFragment.playerListener);
                    }
                }
            }
            // Set to true after every successful launch, so later launches use the
            // duration-and-timer path until onError clears the flag.
            filesPreviewFragment.mediaReady = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
