/*
 * Activity-result callbacks for the main player fragment, with type telling which launcher's
 * result arrives. Type 0 receives a permission grant as a Boolean. A grant toggles streaming
 * through stopStreaming or startScreenCapture. A denial the system will no longer explain leads to
 * a dialog pointing to the settings. Type 1 follows the overlay-permission screen and starts
 * FloatingService once drawing over other apps is allowed. Any other type logs a Boolean grant
 * and, when granted, replays a click on labelEight.
 */
package app.cast.gallery;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.device.Logger2;
import app.ui.util.AppUtilsKt;
import bindings.DashboardBinding;
import info.garbetia.screenstream.common.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ArrayBlockingQueue;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.brushAndCamera.FloatingService;
import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

public final class PlayerFragmentResultCallback implements ActivityResultCallback {
    /**
     * 0 and 1 select their own result handling; any other value is treated as a Boolean permission
     * grant.
     */
    public final int type;
    public final MainPlayerFragment fragment;

    public PlayerFragmentResultCallback(MainPlayerFragment mainPlayerFragment, int type) {
        this.type = type;
        this.fragment = mainPlayerFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainPlayerFragment mainPlayerFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Unboxing expects a non-null Boolean from the launcher; a null throws here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ArrayBlockingQueue eventQueue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                if (booleanValue) {
                    boolean isFragmentServiceRunning = AppUtilsKt.isServiceRunning(mainPlayerFragment, RtspServer.class);
                    // Toggles streaming: a running RTSP server is stopped, otherwise capture
                    // starts; either way nothing streams yet (capture waits for consent), so the
                    // idle look is shown.
                    if (isFragmentServiceRunning) {
                        mainPlayerFragment.stopStreaming();
                    } else {
                        mainPlayerFragment.startScreenCapture();
                    }
                    mainPlayerFragment.updateStreamingState(false);
                } else if (!mainPlayerFragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mainPlayerFragment.requireContext());
                    String string = mainPlayerFragment.getString(R.string.permission_required);
                    builder.setTitle(string);
                    String message = mainPlayerFragment.getString(R.string.audio_permission_msg);
                    builder.setMessage(message);
                    // Not cancelable, so the user must pick the settings or the cancel button to
                    // leave it.
                    builder.setCancelable(false);
                    String settingsText = mainPlayerFragment.getString(R.string.settings);
                    com.vungle.ads.internal.presenter.t_2 settingsListener = new com.vungle.ads.internal.presenter.t_2(mainPlayerFragment, 2);
                    builder.setPositiveButton(settingsText, settingsListener);
                    String cancelText = mainPlayerFragment.getString(R.string.cancel);
                    DialogDismissListener dialogDismissListener = new DialogDismissListener(0);
                    builder.setNegativeButton(cancelText, dialogDismissListener);
                    builder.create().show();
                }
                return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                ArrayBlockingQueue eventQueue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                // Nothing happens unless drawing over other apps is now allowed for this context.
                if (Settings.canDrawOverlays(mainPlayerFragment.requireContext())) {
                    Intent intent = new Intent(mainPlayerFragment.requireContext(), (Class<?>) FloatingService.class);
                    intent.setAction("start");
                    mainPlayerFragment.requireActivity().startService(intent);
                    DashboardBinding dashboardBinding = mainPlayerFragment.binding;
                    Intrinsics.checkNotNull(dashboardBinding);
                    Context requireContext = mainPlayerFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The switch mirrors whether FloatingService is running at this moment, as
                    // isServiceRunning reports it.
                    dashboardBinding.switchView.setChecked(AppUtilsKt.isServiceRunning(requireContext, FloatingService.class));
                }
                return;
            }
            default: {
                Boolean granted = (Boolean) obj;
                ArrayBlockingQueue eventQueue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                // The grant is logged first, for both outcomes.
                Logger2.debug(UtilsKt.getLog(mainPlayerFragment, "requestPermissionLauncher", "registerForActivityResult: " + granted));
                if (granted.booleanValue()) {
                    DashboardBinding dashboardBinding = mainPlayerFragment.binding;
                    Intrinsics.checkNotNull(dashboardBinding);
                    // performClick re-runs whatever click listener labelEight has; a denial does
                    // nothing more.
                    dashboardBinding.labelEight.performClick();
                    return;
                }
                return;
            }
        }
    }
}
