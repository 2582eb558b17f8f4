/*
 * Handles clicks on the main player screen's controls for one MainPlayerFragment, choosing the
 * action by classId. Most branches log an analytics event, then act through the fragment's
 * binding, its preferences, its helper methods or AppUtilsKt. Several branches first check that
 * the RtspServer service is running and do nothing otherwise. Those branches read the text in
 * binding.labelSix to show it as a QR code, copy it, share it or open it. Id 7 toggles mirroring,
 * passing network, notification permission, remaining time and audio permission checks before it
 * starts or stops capture.
 */
package app.cast.gallery;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.card.MaterialCardView;



import java.util.concurrent.ArrayBlockingQueue;

import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import bindings.DashboardBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPreferences;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

public final class PlayerClickListener implements View.OnClickListener
{
    /**
     * Picks the control being handled: 0 QR dialog, 1 and 2 info dialog, 3 close guide card, 4 and
     * 5 store page, 6 back, 7 mirroring toggle, 8 network settings, 9 copy, 10 share, 11 and 12
     * open in browser. Any other value shows the add time dialog.
     */
    public final int classId;
    public final MainPlayerFragment fragment;

    public PlayerClickListener(MainPlayerFragment mainPlayerFragment, int classId) {
        this.classId = classId;
        this.fragment = mainPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        MainPlayerFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                ArrayBlockingQueue queue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Nothing happens, not even the analytics event, unless the server is running.
                if (AppUtilsKt.isServiceRunning(this$0, RtspServer.class)) {
                    Analytics.logEvent("player_frag_Qr_clk");
                    DashboardBinding binding = this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    // A blank label skips the QR code entirely. The binding is asserted non-null,
                    // so a null binding throws NullPointerException here.
                    if (!StringsKt.isBlank(binding.labelSix.getText().toString())) {
                        DashboardBinding binding2 =
                                this$0.binding;
                        Intrinsics.checkNotNull(binding2);
                        String address = binding2.labelSix.getText().toString();
                        Resources resources =
                                this$0.getResources();
                        int qrSizeRes = R.dimen.fragment_stream_qrcode_size;
                        // The bitmap edge length is the fragment_stream_qrcode_size dimension
                        // converted to whole pixels. A null bitmap means no dialog is shown.
                        Bitmap bitmap = AppUtilsKt.getQRBitmap(address,
                                resources.getDimensionPixelSize(qrSizeRes));
                        // The dialog opens only while the view lifecycle is at least STARTED, so a
                        // click on a stopped view shows nothing.
                        if (bitmap != null && this$0.getViewLifecycleOwner
                                ().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            Context context = this$0.requireContext();
                            AppCompatImageView appCompatImageView =
                                    new AppCompatImageView(context);

                            appCompatImageView.setImageBitmap(bitmap);
                            FragmentActivity requireActivity =
                                    this$0.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            MaterialDialog dialog = new MaterialDialog(requireActivity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                            // Registers the fragment view's lifecycle owner with the dialog, the
                            // same owner used by the STARTED check above.
                            LifecycleExtKt.lifecycleOwner(dialog, this$0.getViewLifecycleOwner());
                            // The QR image is passed as a ready-made view rather than a layout
                            // resource, so the resource argument is null.
                            DialogCustomViewExtKt.customView(dialog, null, appCompatImageView, false, true, false, false);
                            dialog.maxWidth(qrSizeRes, null);
                            dialog.show();
                        }
                    }
                }
                return;
            // Ids 1 and 2 behave identically: they log the same event and show the info dialog.
            case 1:
                ArrayBlockingQueue queue2 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("player_frag_guide_clk");
                this$0.showInfoDialog();
                return;
            case 2:
                ArrayBlockingQueue queue3 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Analytics.logEvent("player_frag_guide_clk");
                this$0.showInfoDialog();
                return;
            case 3:
                ArrayBlockingQueue queue4 = MainPlayerFragment.eventQueue;

                Intrinsics.checkNotNullParameter(this$0, "this$0");


                // Closing the guide card shows the info icon, stores SHOW_MEDIA_GUIDE as false and
                // hides the card. When preferences is null only the write is skipped, and the view
                // changes still happen.
                Analytics.logEvent("player_frag_close_guide_card");
                DashboardBinding binding3 = this$0.binding;
                Intrinsics.checkNotNull(binding3);
                View ivInfo =
                        binding3.ivInfo;
                Intrinsics.checkNotNullExpressionValue(ivInfo, "ivInfo");
                AppUtilsKt.showView(ivInfo);

                AppPreferences appPreferences =
                        this$0.preferences;
                if (appPreferences != null) {
                    appPreferences.putBoolean("SHOW_MEDIA_GUIDE", false);
                }
                DashboardBinding binding4 = this$0.binding;
                Intrinsics.checkNotNull(binding4);
                MaterialCardView materialCardView = binding4.cardGuide;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "cardGuide");
                AppUtilsKt.hideView(materialCardView);
                return;
            case 4:
                ArrayBlockingQueue queue5 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlike case 5, this button only opens the supported player (VLC) page while the RTSP server is
                // running.
                if (AppUtilsKt.isServiceRunning(this$0, RtspServer.class)) {
                    Analytics.logEvent("player_frag_support_plyr_clk");
                    // Ids 4, 5 and 8 through 12 use getActivity and skip their action without
                    // error when it returns null.
                    FragmentActivity activity = this$0.getActivity();
                    if (activity != null) {
                        AppUtilsKt.openInBrowser(activity, "https://play.google.com/store/apps/details?id=org.videolan.vlc");
                    }
                }
                return;
            case 5:
                ArrayBlockingQueue queue6 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Logs a different event from id 4 and opens the same page without checking the
                // server.
                Analytics.logEvent("player_frag_more_plyr_clk");
                FragmentActivity activity2 = this$0.getActivity();
                if (activity2 != null) {
                    AppUtilsKt.openInBrowser(activity2, "https://play.google.com/store/apps/details?id=org.videolan.vlc");
                }
                return;
            case 6:
                ArrayBlockingQueue queue7 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("player_frag_back_clk");
                // Back is routed through the fragment's own backPressCallback. When none is set,
                // the click only logs the event.
                BackPressHandler backPressHandler = this$0.backPressCallback;
                if (backPressHandler != null) {
                    backPressHandler.handleOnBackPressed();
                }
                return;
            case 7:
                ArrayBlockingQueue queue8 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without a network connection the click does nothing at all, and no event is
                // logged.
                if (AppUtilsKt.isNetworkAvailable()) {
                    // On API 33 and above, a missing notification permission is handled first. The
                    // dialog's callback is PlayerToggleCallback id 3, which requests
                    // POST_NOTIFICATIONS when it is called with true.
                    if (Build.VERSION.SDK_INT >= 33 && !AppUtilsKt.hasNotificationPermission(this$0)) {
                        this$0.showPermissionDialog(0, new PlayerToggleCallback(this$0, 3));
                    } else if (AppUtilsKt.isServiceRunning(this$0, RtspServer.class)) {
                        Analytics.logEvent("player_frag_miror_close_clk");
                        this$0.stopStreaming();
                    } else {
                        Analytics.logEvent("player_frag_miror_connet_clk");
                        // Starting requires either IS_USER_PREMIUM or a STREAMING_TIME_LEFT above
                        // 1000. With no stored time the default 900000 passes, while a stored 1000
                        // or less falls through to the add time dialog.
                        if (this$0.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) || this$0.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L) > 1000) {
                            FragmentActivity activity3 = this$0.getActivity();
                            if (activity3 != null) {
                                // While streamingStarted is set, a second start is blocked and a
                                // short toast built from a string resource is shown instead.
                                if (this$0.streamingStarted) {
                                    Toast.makeText(activity3, this$0.getString(2132017197), 0).show();
                                } else if (ContextCompat.checkSelfPermission(this$0.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                                    if (AppUtilsKt.isServiceRunning(activity3, RtspServer.class)) {
                                        this$0.stopStreaming();
                                    } else {
                                        this$0.startScreenCapture();
                                    }
                                } else {
                                    // Without audio permission the click asks for it through
                                    // audioPermissionLauncher, and capture is not started in this
                                    // click.
                                    this$0.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                                }
                            }
                        } else {
                            this$0.showAddTimeDialog();
                        }
                    }
                }
                return;
            case 8:
                ArrayBlockingQueue queue9 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("player_frag_internet_clk");
                FragmentActivity activity4 = this$0.getActivity();
                if (activity4 != null) {
                    AppUtilsKt.openInternetSettings(activity4);
                }
                return;
            case 9:
                ArrayBlockingQueue queue10 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlike ids 10 to 12, the event is logged before the running check, so it is
                // recorded even when nothing is copied.
                Analytics.logEvent("player_frag_copy_ip_clk");
                if (AppUtilsKt.isServiceRunning(this$0, RtspServer.class)) {
                    FragmentActivity activity5 = this$0.getActivity();
                    if (activity5 != null) {
                        DashboardBinding binding5 = this$0.binding;
                        Intrinsics.checkNotNull(binding5);
                        AppUtilsKt.copyToClipboard(activity5, binding5.labelSix.getText().toString());
                    }
                }
                return;
            case 10:
                ArrayBlockingQueue queue11 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (AppUtilsKt.isServiceRunning(this$0, RtspServer.class)) {
                    Analytics.logEvent("player_frag_share_ip_clk");
                    FragmentActivity activity6 = this$0.getActivity();
                    if (activity6 != null) {
                        DashboardBinding binding6 =
                                this$0.binding;
                        Intrinsics.checkNotNull(binding6);
                        AppUtilsKt.shareAddress(activity6, binding6.labelSix.getText().toString());
                    }
                }
                return;
            // Ids 11 and 12 are identical: both log the same event and open the label text in a
            // browser.
            case 11:
                ArrayBlockingQueue queue12 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (AppUtilsKt.isServiceRunning(this$0, RtspServer.class)) {
                    Analytics.logEvent("player_frag_open_ip_clk");
                    FragmentActivity activity7 = this$0.getActivity();
                    if (activity7 != null) {
                        DashboardBinding binding7 =
                                this$0.binding;
                        Intrinsics.checkNotNull(binding7);
                        AppUtilsKt.openInBrowser(activity7, binding7.labelSix.getText().toString());
                    }
                }
                return;
            case 12:
                ArrayBlockingQueue queue13 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (AppUtilsKt.isServiceRunning(this$0, RtspServer.class)) {
                    Analytics.logEvent("player_frag_open_ip_clk");
                    FragmentActivity activity8 = this$0.getActivity();
                    if (activity8 != null) {
                        DashboardBinding binding8 =
                                this$0.binding;
                        Intrinsics.checkNotNull(binding8);
                        AppUtilsKt.openInBrowser(activity8, binding8.labelSix.getText().toString());
                    }
                }
                return;
            // Reached for any id not listed above, including negative ones.
            default:
                ArrayBlockingQueue queue14 = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("player_frag_add_time_clk");

                this$0.showAddTimeDialog();
                return;
        }
    }
}
