/*
 * Reacts to play-state reports from the remote media player for the file preview screen. Playing
 * swaps the on-screen controls through a coroutine on the main dispatcher, starts the progress
 * timer and, when the device supports it, asks for the duration. Buffering and Paused call
 * launchBackgroundTask. Finished resets the bar, stops the timer and picks the next file from the
 * connection manager's list by repeatMode before uploading it. Any other state just stops the
 * timer, and currentFile is read and updated so each Finished report continues from the last
 * chosen file.
 */
package app.cast.gallery;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class FilesPlayStateListener implements MediaControl.PlayStateListener {


    public final FilesPreviewFragment filesPreviewFragment;

    public FilesPlayStateListener(FilesPreviewFragment filesPreviewFragment) {


        this.filesPreviewFragment = filesPreviewFragment;
    }

    @Override
    public final void onError(ServiceCommandError error) {
        // A null error throws before anything is logged. Otherwise the error is only logged and
        // playback state is left alone.
        Intrinsics.checkNotNullParameter(error, "error");
        Log.i("Fdslkjfwerwerwer", "error: " + error);
        Log.d("LG", "Play state Listener error = " + error);
    }

    @Override
    public final void onSuccess(MediaControl.PlayStateStatus object) {
        MediaControl.PlayStateStatus playState = (MediaControl.PlayStateStatus) object;
        Intrinsics.checkNotNullParameter(playState, "playState");
        Log.i("Fdslkjfwerwerwer", "onSuccess: ");
        Log.d("LG", "Play state changed | playState = " + playState);
        switch (playState) {
            case Playing:
                Log.i("Fdslkjfwerwerwer", "Playing: ");
                // Launched with the default context and start mode
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PlaybackControlsCoroutine(filesPreviewFragment, null));
                // The coroutine body is posted to the main dispatcher and runs after this method
                // returns, so the timer starts before the buttons are swapped.
                filesPreviewFragment.startProgressTimer();
                if (filesPreviewFragment.mediaControl != null) {
                    // When mediaControl is set, the connection manager must hold a connected
                    // device; checkNotNull throws NullPointerException otherwise.
                    ConnectableDevice device = filesPreviewFragment.getConnectionManager().connectedDevice;
                    Intrinsics.checkNotNull(device);
                    if (device.hasCapability("MediaControl.Duration")) {
                        MediaControl mediaControl = filesPreviewFragment.mediaControl;
                        if (mediaControl != null) {
                            // The duration answer goes to volumeListener, not back to this
                            // listener.
                            mediaControl.getDuration(filesPreviewFragment.volumeListener);
                        }
                    }
                }
                break;

            case Buffering:
                Log.i("Fdslkjfwerwerwer", "Buffering: ");
                // Buffering and Paused share the same reaction.
                filesPreviewFragment.launchBackgroundTask();
                break;

            case Paused:
                Log.i("Fdslkjfwerwerwer", "Paused: ");
                filesPreviewFragment.launchBackgroundTask();
                break;

            case Finished:
                Log.i("Fdslkjfwerwerwer", "Finished: ");
                try {
                    // Any exception from resetting the bar is swallowed, so the timer stop and
                    // file selection below still run.
                    filesPreviewFragment.getBinding().pbMedia.setProgress(0);
                } catch (Exception e) {
                }
                filesPreviewFragment.stopProgressTimer();
                // With an empty file list nothing is chosen or uploaded.
                if (!((Collection) filesPreviewFragment.getConnectionManager().getFileList().getValue()).isEmpty()) {
                    // Repeat mode ordinals: 0 next file, 1 same file, 2 random file, 3 stop
                    switch (filesPreviewFragment.repeatMode.ordinal()) {
                        case 0: {
                            List value = (List) filesPreviewFragment.getConnectionManager().getFileList().getValue();
                            // indexOf returns -1 when currentFile is not in the list, and -1 + 1
                            // then selects the first file.
                            int index = CollectionsKt.indexOf(value, filesPreviewFragment.currentFile);
                            File file;
                            // Wraps around at the end. With 4 files and currentFile at index 3,
                            // the next file is index 0; otherwise it is index + 1, so index 1
                            // gives index 2.
                            if (index == ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size() - 1) {
                                file = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(0);
                            } else {
                                file = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(index + 1);
                            }
                            // currentFile is updated before the upload so the next Finished report
                            // moves on from this file.
                            filesPreviewFragment.currentFile = file;
                            Intrinsics.checkNotNull(file);
                            filesPreviewFragment.uploadFile(file);
                            break;
                        }

                        case 1: {
                            File current = filesPreviewFragment.currentFile;
                            // Throws if no current file has been set.
                            Intrinsics.checkNotNull(current);
                            filesPreviewFragment.uploadFile(current);
                            break;
                        }

                        case 2: {
                            // IntRange includes both ends, so for 3 files the draw is from 0..3
                            // and can return 3.
                            IntRange range = new IntRange(0, ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size());
                            int index = RangesKt.random(range, Random.Default);
                            Log.i("Preview", "onSuccess: " + index);
                            File file;
                            // An index equal to the size, such as 3 for 3 files, fails this check
                            // and falls back to the first file.
                            if (index >= 0 && index < ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size()) {
                                file = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(index);
                            } else {
                                file = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(0);
                            }
                            filesPreviewFragment.currentFile = file;
                            Intrinsics.checkNotNull(file);
                            filesPreviewFragment.uploadFile(file);
                            break;
                        }

                        case 3:
                            filesPreviewFragment.launchBackgroundTask();
                            break;

                        default:
                            // Reached only for a repeatMode whose ordinal is above 3.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                break;

            // Any state not named above stops the progress timer and leaves the file list alone.
            default:
                filesPreviewFragment.stopProgressTimer();
                break;
        }
    }
}
