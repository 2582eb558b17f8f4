/*
 * Handles the button clicks on the file preview and casting screen. One listener class serves many
 * buttons: the type given at construction picks the action, and onClick switches on it. Every
 * action logs an analytics event and then works on the shared fragment state. For the cast device
 * that is mediaControl and volumeControl; for on-phone preview it is the video view or
 * MediaPlayer. For queue navigation it is currentFile together with the connection manager's file
 * list. Cast-side next and previous pass the chosen file to uploadFile, while preview-side next
 * and previous reselect it in the adapter and refresh the view.
 */
package app.cast.gallery;

import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;

import java.io.File;
import java.util.List;
import java.util.Random;

import analytics.Analytics;
import app.gallery.ImageSelectionAdapter;
import app.injection.DispatchRunnable;
import model.RepeatMode;
import model.ViewType;
import androidx.navigation.NavController;
import evvetix.EvveTix;
import app.ui.util.AppUtilsKt;
import viewmodel.ConnectionViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

/**
 * Holds no state of its own beyond the fragment and the type code, so every effect of a click
 * lands on the fragment's fields.
 */
public final class FilesPreviewClickListener implements View.OnClickListener {
    /**
     * Fragment whose fields every action reads and updates; each case first checks that it is
     * non-null before touching it.
     */
    public final FilesPreviewFragment fragment;
    /**
     * Action selector read by onClick: 0 play, 1 pause, 2 rewind, 3 fast forward, 4 add-time
     * dialog, 5 local play/pause, 6 volume down, 7 and 8 cast next/previous, 9 queue, 10 and 11
     * preview previous/next, 12 back, 13 battery settings; any other value raises the volume.
     */
    public final int type;

    public FilesPreviewClickListener(FilesPreviewFragment filesPreviewFragment, int i) {
        this.type = i;
        this.fragment = filesPreviewFragment;
    }

    /**
     * Ignores the clicked view and dispatches only on type, so the behaviour is the same whichever
     * view the listener is attached to. Every branch returns right after its action, so no case
     * falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        String path;
        String absolutePath;
        String absolutePath2;
        int i = this.type;
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        switch (i) {
            // Cast play does nothing when the fragment has no MediaControl, so a click before a
            // device provides one is silently ignored.
            case 0:
                int i2 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_play_clk");
                MediaControl mediaControl = filesPreviewFragment.mediaControl;
                if (mediaControl != null) {
                    mediaControl.play(null);
                    return;
                }
                return;
            case 1:
                int i3 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_pause_clk");
                MediaControl mediaControl2 = filesPreviewFragment.mediaControl;
                if (mediaControl2 != null) {
                    // Unlike play, which passes a null listener, pause passes a
                    // NoOpResponseListener to receive the response.
                    mediaControl2.pause(new NoOpResponseListener());
                    return;
                }
                return;
            case 2:
                int i4 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_rewind");
                if (filesPreviewFragment.mediaControl != null) {
                    long j = filesPreviewFragment.elapsedTime;
                    long j2 = filesPreviewFragment.getSeekIntervalMs();
                    // Rewinds by one seek interval only when more than an interval has played. For
                    // example, elapsed 25000 ms with a 10000 ms interval seeks to 15000, but
                    // elapsed 8000 ms does nothing rather than seeking to 0.
                    if (j > j2) {
                        filesPreviewFragment.seekTo(j - j2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i5 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_fast_farward");
                if (filesPreviewFragment.mediaControl != null) {
                    long j3 = filesPreviewFragment.elapsedTime;
                    // Fast forward is allowed while elapsed is below totalTime and adds the full
                    // interval with no capping here. For example, elapsed 55000 of 60000 with a
                    // 10000 interval asks seekTo for 65000.
                    if (j3 < filesPreviewFragment.totalTime) {
                        filesPreviewFragment.seekTo(filesPreviewFragment.getSeekIntervalMs() + j3);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int i6 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_frag_add_time_clk");
                filesPreviewFragment.showAddTimeDialog();
                return;
            case 5:
                int i7 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_preview_play_pause");
                // viewType and binding are read through explicit null checks that throw
                // UninitializedPropertyAccessException naming the property, so this branch fails
                // loudly if clicked before the fragment has set them.
                if (filesPreviewFragment.viewType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewType");
                    throw null;
                }
                // Non-audio previews toggle the layout's videoView; audio previews use the
                // fragment's own MediaPlayer further down.
                if (filesPreviewFragment.viewType != ViewType.Audios) {
                    if (filesPreviewFragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (filesPreviewFragment.binding.videoView.isPlaying()) {
                        if (filesPreviewFragment.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        filesPreviewFragment.binding.videoView.pause();
                        if (filesPreviewFragment.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The play and pause icons are kept opposite to playback state: while
                        // paused the play icon shows and the pause icon hides, and resuming swaps
                        // them back.
                        ImageView imageFilterView = filesPreviewFragment.binding.playMediaPreview;
                        Intrinsics.checkNotNullExpressionValue(imageFilterView, "playMediaPreview");
                        AppUtilsKt.showView(imageFilterView);
                        if (filesPreviewFragment.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageFilterView2 = filesPreviewFragment.binding.pauseMediaPreview;
                        Intrinsics.checkNotNullExpressionValue(imageFilterView2, "pauseMediaPreview");
                        AppUtilsKt.hideView(imageFilterView2);
                        return;
                    }
                    if (filesPreviewFragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    filesPreviewFragment.binding.videoView.start();
                    if (filesPreviewFragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageFilterView3 = filesPreviewFragment.binding.playMediaPreview;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView3, "playMediaPreview");
                    AppUtilsKt.hideView(imageFilterView3);
                    if (filesPreviewFragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageFilterView4 = filesPreviewFragment.binding.pauseMediaPreview;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView4, "pauseMediaPreview");
                    AppUtilsKt.showView(imageFilterView4);
                    return;
                }
                // Audio branch: a playing MediaPlayer is paused; a null or stopped one falls
                // through to the resume path below.
                MediaPlayer mediaPlayer = filesPreviewFragment.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = filesPreviewFragment.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.pause();
                    }
                    if (filesPreviewFragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageFilterView5 = filesPreviewFragment.binding.playMediaPreview;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView5, "playMediaPreview");
                    AppUtilsKt.showView(imageFilterView5);
                    if (filesPreviewFragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageFilterView6 = filesPreviewFragment.binding.pauseMediaPreview;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView6, "pauseMediaPreview");
                    AppUtilsKt.hideView(imageFilterView6);
                    return;
                }
                // Resumes an existing player, or calls startPlayback when mediaPlayer is still
                // null.
                MediaPlayer mediaPlayer3 = filesPreviewFragment.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.start();
                } else {
                    filesPreviewFragment.startPlayback();
                }
                // A new DispatchRunnable is stored in the fragment's runnable field and posted at
                // once on handlerAudio. Only the audio resume path does this; the video path posts
                // nothing. handlerAudio must already be set, or the check throws.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(filesPreviewFragment, 19);
                filesPreviewFragment.runnable = dispatchRunnable;
                Handler handler = filesPreviewFragment.handlerAudio;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handlerAudio");
                    throw null;
                }
                handler.postDelayed(dispatchRunnable, 0L);
                if (filesPreviewFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageFilterView7 = filesPreviewFragment.binding.playMediaPreview;
                Intrinsics.checkNotNullExpressionValue(imageFilterView7, "playMediaPreview");
                AppUtilsKt.hideView(imageFilterView7);
                if (filesPreviewFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageFilterView8 = filesPreviewFragment.binding.pauseMediaPreview;
                Intrinsics.checkNotNullExpressionValue(imageFilterView8, "pauseMediaPreview");
                AppUtilsKt.showView(imageFilterView8);
                return;
            case 6:
                int i8 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_vol_down");
                if (filesPreviewFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // SeekBar progress is read as a percentage and turned into a 0 to 1 fraction.
                // Volume down sends that fraction minus 0.05, so progress 40 gives 0.40 and
                // setVolume(0.35). The base comes from the seek bar, not from the device's
                // reported volume.
                float progress = ((float) filesPreviewFragment.binding.progressSeekBar.getProgress()) / 100;
                VolumeControl volumeControl = filesPreviewFragment.volumeControl;
                if (volumeControl != null) {
                    volumeControl.setVolume(progress - 0.05f, null);
                    return;
                }
                return;
            case 7:
                int i9 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_next_file");
                // Cast next works on the connection manager's file list, reading it again for
                // every access. An empty list only shows a toast.
                if (!((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).isEmpty()) {
                    List list = (List) filesPreviewFragment.getConnectionManager().getFileList().getValue();
                    // indexOf returns -1 when currentFile is not in the list, so position becomes
                    // 0 and the first file is chosen.
                    int position = list.indexOf(filesPreviewFragment.currentFile) + 1;
                    // Shuffle is only considered when a next position exists. With 5 files, index
                    // 1 goes to 2 (or a random index under shuffle), while index 4 gives position
                    // 5 and always wraps to index 0, even in shuffle mode.
                    if (position < ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size()) {
                        if (filesPreviewFragment.repeatMode == RepeatMode.Shuffle) {
                            // The random index spans the whole list, so it may pick the current
                            // file again.
                            int nextInt = new Random().nextInt(((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size());
                            if (nextInt == ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size()) {
                                nextInt--;
                            }
                            filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(nextInt);
                        } else {
                            filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(position);
                        }
                    } else {
                        filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(0);
                    }
                    File file = filesPreviewFragment.currentFile;
                    Intrinsics.checkNotNull(file);
                    // The chosen file becomes currentFile before uploadFile is called, so the next
                    // or previous click steps from it.
                    filesPreviewFragment.uploadFile(file);
                    return;
                }
                // getContext is null once the fragment is detached; in that case the empty-queue
                // message is skipped.
                Context context = filesPreviewFragment.getContext();
                if (context != null) {
                    String[] mediaPermissions = AppUtilsKt.getMediaPermissions();
                    Toast.makeText(context, "Nothing found in queue", 0).show();
                    return;
                }
                return;
            case 8:
                int i10 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_previous_file");
                if (!((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).isEmpty()) {
                    List list2 = (List) filesPreviewFragment.getConnectionManager().getFileList().getValue();
                    // Cast previous has no +1 here, so a file at index 0 or one missing from the
                    // list (-1) both take the first branch and wrap to the last file.
                    int position2 = list2.indexOf(filesPreviewFragment.currentFile);
                    if (position2 <= 0) {
                        filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size() - 1);
                    } else if (filesPreviewFragment.repeatMode == RepeatMode.Shuffle) {
                        int nextInt2 = new Random().nextInt(((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size());
                        if (nextInt2 == ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size()) {
                            nextInt2--;
                        }
                        filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(nextInt2);
                    } else {
                        filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(position2 - 1);
                    }
                    File file2 = filesPreviewFragment.currentFile;
                    Intrinsics.checkNotNull(file2);
                    filesPreviewFragment.uploadFile(file2);
                    return;
                }
                Context context2 = filesPreviewFragment.getContext();
                if (context2 != null) {
                    String[] mediaPermissions2 = AppUtilsKt.getMediaPermissions();
                    Toast.makeText(context2, "Nothing found in queue", 0).show();
                    return;
                }
                return;
            case 9:
                int i11 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_queue_clk");
                ConnectionViewModel connectionManager = filesPreviewFragment.getConnectionManager();
                File file3 = filesPreviewFragment.currentFile;
                Intrinsics.checkNotNull(file3);
                if (filesPreviewFragment.viewType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewType");
                    throw null;
                }
                // The queue needs currentFile to be set; checkNotNull throws otherwise. The queue
                // receives the connection manager, current file and viewType, plus a
                // FilesPreviewCallback of type 5 bound to this fragment.
                EvveTix.showQueue(filesPreviewFragment, connectionManager, file3, filesPreviewFragment.viewType, new FilesPreviewCallback(filesPreviewFragment, 5));
                return;
            case 10:
                int i12 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_preview_previous_file");
                // Preview previous has no shuffle and uploads nothing. The whole branch sits in a
                // try that swallows any Exception, so a failure such as a null file list ends the
                // click with no message.
                try {
                    if (!((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).isEmpty()) {
                        List list3 = (List) filesPreviewFragment.getConnectionManager().getFileList().getValue();
                        // Index 0 or a file not in the list (-1) wraps to the last file; otherwise
                        // the selection steps back by one.
                        int position3 = list3.indexOf(filesPreviewFragment.currentFile);
                        if (position3 > 0) {
                            filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(position3 - 1);
                        } else {
                            filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size() - 1);
                        }
                        if (filesPreviewFragment.viewType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewType");
                            throw null;
                        }
                        // Audio previews call startPlayback for the new currentFile. Other types
                        // highlight it in the adapter by absolute path, passing an empty path when
                        // currentFile or its path is null.
                        if (filesPreviewFragment.viewType == ViewType.Audios) {
                            filesPreviewFragment.startPlayback();
                        } else {
                            ImageSelectionAdapter imageSelectionAdapter = filesPreviewFragment.getAdapter();
                            File file4 = filesPreviewFragment.currentFile;
                            if (file4 == null || (absolutePath = file4.getAbsolutePath()) == null) {
                                path = "";
                            } else {
                                path = absolutePath;
                            }
                            if (filesPreviewFragment.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView = filesPreviewFragment.binding.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                            imageSelectionAdapter.selectItem(path, recyclerView);
                        }
                        // updateViewForType runs for both audio and non-audio types after
                        // currentFile has changed.
                        filesPreviewFragment.updateViewForType();
                        return;
                    }
                    Context context3 = filesPreviewFragment.getContext();
                    if (context3 != null) {
                        String[] mediaPermissions3 = AppUtilsKt.getMediaPermissions();
                        Toast.makeText(context3, "Nothing found in queue", 0).show();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 11:
                int i13 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_preview_next_file");
                try {
                    if (!((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).isEmpty()) {
                        List list4 = (List) filesPreviewFragment.getConnectionManager().getFileList().getValue();
                        // Same wrap rule as cast next: a missing file gives index 0 and the last
                        // file wraps to 0. There is no shuffle on this preview path.
                        int position4 = list4.indexOf(filesPreviewFragment.currentFile) + 1;
                        if (position4 < ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).size()) {
                            filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(position4);
                        } else {
                            filesPreviewFragment.currentFile = (File) ((List) filesPreviewFragment.getConnectionManager().getFileList().getValue()).get(0);
                        }
                        Log.i("Preview", "initEvents: ");
                        Log.i("fdsljflksdjfewr", "currentFile: " + filesPreviewFragment.currentFile);
                        if (filesPreviewFragment.viewType == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewType");
                            throw null;
                        }
                        if (filesPreviewFragment.viewType == ViewType.Audios) {
                            filesPreviewFragment.startPlayback();
                        } else {
                            ImageSelectionAdapter imageSelectionAdapter2 = filesPreviewFragment.getAdapter();
                            File file5 = filesPreviewFragment.currentFile;
                            if (file5 == null || (absolutePath2 = file5.getAbsolutePath()) == null) {
                                path = "";
                            } else {
                                path = absolutePath2;
                            }
                            if (filesPreviewFragment.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = filesPreviewFragment.binding.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                            imageSelectionAdapter2.selectItem(path, recyclerView2);
                        }
                        filesPreviewFragment.updateViewForType();
                        return;
                    }
                    Context context4 = filesPreviewFragment.getContext();
                    if (context4 != null) {
                        String[] mediaPermissions4 = AppUtilsKt.getMediaPermissions();
                        Toast.makeText(context4, "Nothing found in queue", 0).show();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 12:
                int i14 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_back_clk");
                // The NavController comes from getGlideRequestManager; a null result leaves the
                // screen in place.
                NavController navigationHost = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                if (navigationHost != null) {
                    navigationHost.navigateUp();
                    return;
                }
                return;
            case 13:
                int i15 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_btry_optmi");
                // Requests a battery-optimization exemption for this app through the fragment's
                // activityLauncher, with data of the form package:<app package name>. If the
                // fragment has no context, the URI becomes package:null.
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                StringBuilder sb = new StringBuilder("package:");
                Context context5 = filesPreviewFragment.getContext();
                sb.append(context5 != null ? context5.getPackageName() : null);
                intent.setData(Uri.parse(sb.toString()));
                filesPreviewFragment.activityLauncher.launch(intent);
                return;
            // Fallback for every unlisted type, so an unexpected type code raises the volume
            // instead of failing. Volume up mirrors volume down: progress 40 gives
            // setVolume(0.45).
            default:
                int i16 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("file_cast_vol_up");
                if (filesPreviewFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float progress2 = ((float) filesPreviewFragment.binding.progressSeekBar.getProgress()) / 100;
                VolumeControl volumeControl2 = filesPreviewFragment.volumeControl;
                if (volumeControl2 != null) {
                    volumeControl2.setVolume(progress2 + 0.05f, null);
                    return;
                }
                return;
        }
    }
}
