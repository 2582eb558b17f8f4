/*
 * Handles the preview player's control buttons, with the action number chosen at construction
 * deciding what a click does: 0 cycles the stored repeat mode, 1 toggles shuffle, 2 and 3 seek
 * five seconds forward or back, 4 starts or stops casting, and any other value opens the cast
 * connection flow. Every action works on the shared fragment's preferences, repeatMode, statStream
 * and views plus the captured binding, so listeners built on one fragment share that state. Repeat
 * and shuffle are coupled: choosing repeat-one turns shuffle off, and toggling shuffle resets
 * repeat to mode 1.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.connectsdk.device.ConnectableDevice;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

import app.ui.handlers.CastFragment;
import app.ui.util.AppUtilsKt;

import analytics.Analytics;
import bindings.PlayerScreenBinding;
import lambdas.DispatchingLambda;
import model.RepeatMode;
import model.ViewType;
import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewControlClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls to the default branch.
     */
    public final int action;
    public final FilesPreviewFragment fragment;
    /**
     * Captured at construction; some steps instead re-read the fragment's binding field, which
     * throws UninitializedPropertyAccessException while unset.
     */
    public final PlayerScreenBinding binding;

    public PreviewControlClickListener(FilesPreviewFragment filesPreviewFragment, PlayerScreenBinding playerScreenBinding, int action) {
        this.action = action;
        this.fragment = filesPreviewFragment;
        this.binding = playerScreenBinding;
    }

    @Override
    public void onClick(View view) {
        // Stays null when the fragment has no preferences, in which case the repeat button changes
        // nothing.
        Integer repeatValue = null;
        final FilesPreviewFragment filesPreviewFragment = this.fragment;
        PlayerScreenBinding playerScreenBinding = this.binding;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerScreenBinding, "$this_with");
                Analytics.logEvent("file_cast_repeat_file");
                AppPreferences appPreferences = filesPreviewFragment.preferences;
                if (appPreferences != null) {
                    // Stored repeat mode, defaulting to 1 when never saved.
                    repeatValue = Integer.valueOf(appPreferences.sharedPreferences.getInt("REPEAT_VIDEO_MODE", 1));
                }
                ImageView imageView = playerScreenBinding.ivRepeat;
                // The cycle is 1 to 2 to 0 to 1: e.g. a stored 1 saves 2 with RepeatOne, the next
                // click saves 0 with Single, the next saves 1 with RepeatAll; any other stored
                // value changes nothing.
                if (repeatValue != null && repeatValue.intValue() == 0) {
                    imageView.setImageTintList(null);
                    AppPreferences appPreferences2 = filesPreviewFragment.preferences;
                    if (appPreferences2 != null) {
                        appPreferences2.saveRepeatMode(1);
                    }
                    imageView.setImageResource(2131231362);
                    filesPreviewFragment.repeatMode = RepeatMode.RepeatAll;
                    break;
                } else if (repeatValue == null || repeatValue.intValue() != 1) {
                    // Mode 2 goes to 0: the same icon as mode 1, but tinted with a fixed color.
                    if (repeatValue != null && repeatValue.intValue() == 2) {
                        AppPreferences appPreferences3 = filesPreviewFragment.preferences;
                        if (appPreferences3 != null) {
                            appPreferences3.saveRepeatMode(0);
                        }
                        imageView.setImageResource(2131231362);
                        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#66333333")));
                        filesPreviewFragment.repeatMode = RepeatMode.Single;
                        break;
                    }
                } else {
                    // Mode 1 goes to 2 and also switches shuffle off, both its stored flag and its
                    // icon tint, so this path never leaves shuffle on together with repeat-one.
                    imageView.setImageTintList(null);
                    AppPreferences appPreferences4 = filesPreviewFragment.preferences;
                    if (appPreferences4 != null) {
                        appPreferences4.saveRepeatMode(2);
                    }
                    imageView.setImageResource(2131231363);
                    filesPreviewFragment.repeatMode = RepeatMode.RepeatOne;
                    PlayerScreenBinding playerScreenBinding2 = filesPreviewFragment.binding;
                    if (playerScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding2.shuffel.setImageTintList(ColorStateList.valueOf(Color.parseColor("#66333333")));
                    AppPreferences appPreferences5 = filesPreviewFragment.preferences;
                    if (appPreferences5 != null) {
                        appPreferences5.putBoolean("SHUFFLE_MODE_ENABLE", false);
                        break;
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerScreenBinding, "$this_with");
                Analytics.logEvent("file_cast_shuffle_file");
                AppPreferences appPreferences6 = filesPreviewFragment.preferences;
                // Shuffle counts as off only when preferences exist and the stored flag equals
                // false; with no preferences the else branch runs and sets RepeatAll.
                if (appPreferences6 != null && Intrinsics.areEqual(appPreferences6.getBoolean("SHUFFLE_MODE_ENABLE", false), Boolean.FALSE)) {
                    PlayerScreenBinding playerScreenBinding3 = filesPreviewFragment.binding;
                    if (playerScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding3.shuffel.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), 2131099717)));
                    filesPreviewFragment.repeatMode = RepeatMode.Shuffle;
                } else {
                    PlayerScreenBinding playerScreenBinding4 = filesPreviewFragment.binding;
                    if (playerScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding4.shuffel.setImageTintList(ColorStateList.valueOf(Color.parseColor("#66333333")));
                    filesPreviewFragment.repeatMode = RepeatMode.RepeatAll;
                }
                AppPreferences appPreferences7 = filesPreviewFragment.preferences;
                if (appPreferences7 != null) {
                    // Flips the stored flag after the icon was set from its old value: e.g. stored
                    // false gives the colored icon and Shuffle, then true is stored.
                    appPreferences7.putBoolean("SHUFFLE_MODE_ENABLE", !appPreferences7.getBoolean("SHUFFLE_MODE_ENABLE", false));
                }
                // Whichever way shuffle went, the repeat button resets to mode 1 with its untinted
                // icon.
                ImageView imageView2 = playerScreenBinding.ivRepeat;
                imageView2.setImageTintList(null);
                AppPreferences appPreferences8 = filesPreviewFragment.preferences;
                if (appPreferences8 != null) {
                    appPreferences8.saveRepeatMode(1);
                }
                imageView2.setImageResource(2131231362);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerScreenBinding, "$this_with");
                Analytics.logEvent("file_preview_forward");
                ViewType viewType = filesPreviewFragment.viewType;
                if (viewType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewType");
                    throw null;
                }
                // Audio seeks the fragment's MediaPlayer without clamping to its duration; video
                // goes through the VideoView and clamps.
                if (viewType == ViewType.Audios) {
                    MediaPlayer mediaPlayer = filesPreviewFragment.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 5000);
                    }
                } else {
                    VideoView videoView = playerScreenBinding.videoView;
                    // Positions are milliseconds: e.g. at 58000 of a 60000 video, 63000 is clamped
                    // to 60000.
                    int currentPosition = videoView.getCurrentPosition() + 5000;
                    int duration = videoView.getDuration();
                    if (currentPosition > duration) {
                        currentPosition = duration;
                    }
                    videoView.seekTo(currentPosition);
                    // An IllegalStateException while syncing the seek bar is ignored so the time
                    // label below still updates.
                    try {
                        PlayerScreenBinding playerScreenBinding5 = filesPreviewFragment.binding;
                        if (playerScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding5.brightnessSeekBar.setProgress(videoView.getCurrentPosition());
                    } catch (IllegalStateException unused) {
                    }
                    PlayerScreenBinding playerScreenBinding6 = filesPreviewFragment.binding;
                    if (playerScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label shows the position read back from the view, formatted as minutes
                    // and seconds.
                    playerScreenBinding6.labelTwo.setText(FilesPreviewFragment.formatMillisAsMinSec(videoView.getCurrentPosition()));
                    break;
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerScreenBinding, "$this_with");
                Analytics.logEvent("file_preview_backward");
                ViewType viewType2 = filesPreviewFragment.viewType;
                if (viewType2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewType");
                    throw null;
                }
                if (viewType2 == ViewType.Audios) {
                    MediaPlayer mediaPlayer2 = filesPreviewFragment.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        // Audio seeking back is not clamped, so a position under 5000 passes a
                        // negative value to the MediaPlayer.
                        mediaPlayer2.seekTo(mediaPlayer2.getCurrentPosition() - 5000);
                    }
                } else {
                    VideoView videoView2 = playerScreenBinding.videoView;
                    int currentPosition2 = videoView2.getCurrentPosition() - 5000;
                    // Video clamps at zero: e.g. 3000 minus 5000 is -2000, so it seeks to 0.
                    videoView2.seekTo(currentPosition2 >= 0 ? currentPosition2 : 0);
                    try {
                        PlayerScreenBinding playerScreenBinding7 = filesPreviewFragment.binding;
                        if (playerScreenBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding7.brightnessSeekBar.setProgress(videoView2.getCurrentPosition());
                    } catch (IllegalStateException unused2) {
                    }
                    PlayerScreenBinding playerScreenBinding8 = filesPreviewFragment.binding;
                    if (playerScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding8.labelTwo.setText(FilesPreviewFragment.formatMillisAsMinSec(videoView2.getCurrentPosition()));
                    break;
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerScreenBinding, "$this_with");
                // Only an explicit TRUE counts as casting; a null statStream is treated like FALSE
                // and takes the start path.
                if (Intrinsics.areEqual(filesPreviewFragment.statStream, Boolean.TRUE)) {
                    Analytics.logEvent("file_cast_stop_casting");
                    CastFragment.clearCastSession();
                    // When this helper returns null the cast session is still cleared but the
                    // screen stays.
                    NavController controller = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                    if (controller != null) {
                        controller.navigateUp();
                    }
                } else {
                    Analytics.logEvent("file_cast_start_casting");
                    // Casting may start for premium users or when more than 1000 of stored time
                    // remains; with no stored value the default 900000 passes the check, otherwise
                    // the add-time dialog opens.
                    if (filesPreviewFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) || filesPreviewFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L) > 1000) {
                        ConnectableDevice connectableDevice = filesPreviewFragment.getConnectionManager().connectedDevice;
                        // With a device already connected, marks the stream as started and
                        // restored and reloads from the fragment's arguments; otherwise device
                        // discovery runs with callback variant 6.
                        if (connectableDevice != null) {
                            filesPreviewFragment.statStream = Boolean.TRUE;
                            filesPreviewFragment.restored = true;
                            filesPreviewFragment.initFromArguments();
                        } else {
                            filesPreviewFragment.startDeviceDiscovery(null, new FilesPreviewCallback(filesPreviewFragment, 6));
                        }
                    } else {
                        filesPreviewFragment.showAddTimeDialog();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerScreenBinding, "$this_with");
                Analytics.logEvent("file_cast_strt_cast_clk");
                // With a connected device, asks for confirmation showing its name; a device lost
                // between the two reads shows the text "null" through String.valueOf, and with no
                // context nothing happens.
                if (filesPreviewFragment.getConnectionManager().connectedDevice != null) {
                    Context context = filesPreviewFragment.getContext();
                    if (context != null) {
                        ConnectableDevice connectableDevice2 = filesPreviewFragment.getConnectionManager().connectedDevice;
                        AppUtilsKt.showConfirmDialog(context, String.valueOf(connectableDevice2 != null ? connectableDevice2.getFriendlyName() : null), new FilesPreviewProvider(filesPreviewFragment, 2));
                        break;
                    }
                } else {
                    // Without a device, discovery runs and hands the binding and fragment on to
                    // the callback.
                    filesPreviewFragment.startDeviceDiscovery(null, new DispatchingLambda(11, playerScreenBinding, filesPreviewFragment));
                    break;
                }
                break;
        }
    }
}
