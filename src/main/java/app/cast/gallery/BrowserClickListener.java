/*
 * Handles taps on the browser screen's mirroring button, with one class serving two roles picked
 * by the mode given at construction. In the close role it builds a dialog, stores it on the
 * fragment's castPermissionDialog field, and wires the dialog's exit and cancel views to other
 * handlers. In the start role it runs three checks in order: notification permission, then
 * remaining streaming time, then whether RtspServer is already running. Only when all three pass
 * does it send StartStream through the fragment's StreamingModulesManager.
 */
package app.cast.gallery;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import app.ui.util.SafeClickKt;
import app.providers.ClickHandler;
import info.garbetia.screenstream.common.AppEvent;
import info.garbetia.screenstream.common.module.StreamingModulesManager;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

public final class BrowserClickListener implements View.OnClickListener {
    public final MainBrowserFragment fragment;
    // 0 closes mirroring through a confirmation dialog, any other value starts it.
    public final int mode;
    public final TextView startButton;

    public BrowserClickListener(MainBrowserFragment mainBrowserFragment, TextView textView, int i) {
        this.mode = i;
        this.fragment = mainBrowserFragment;
        this.startButton = textView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        final TextView textView = this.startButton;
        final MainBrowserFragment browserFragment = this.fragment;
        switch (i) {
            case 0:
                Analytics.logEvent("browser_close_mirroring_clk");
                // A mode 2 handler over the same fragment and button; it is not attached to any
                // view here but is handed to the cancel view's handler below.
                ClickHandler dialogClickListener = new ClickHandler(browserFragment, textView, 2);
                int requestCode = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Context context = browserFragment.getContext();
                // Each tap replaces the fragment's dialog; with no context the field becomes null
                // and every following dialog step is skipped.
                browserFragment.castPermissionDialog = context != null ? new Dialog(context) : null;
                Dialog dialog = browserFragment.castPermissionDialog;
                if (dialog != null) {
                    // Android requires window features to be requested before setContentView, so
                    // this call must stay ahead of the layout step.
                    dialog.requestWindowFeature(1);
                }
                Dialog dialog2 = browserFragment.castPermissionDialog;
                Window window;
                if (dialog2 != null && (window = dialog2.getWindow()) != null) {
                    // A ColorDrawable of color 0 is fully transparent, so only the inflated layout
                    // is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Dialog dialog3 = browserFragment.castPermissionDialog;
                if (dialog3 != null) {
                    dialog3.setContentView(R.layout.closeheaderlayout);
                }
                Dialog dialog4 = browserFragment.castPermissionDialog;
                if (dialog4 != null) {
                    dialog4.create();
                }
                Dialog dialog5 = browserFragment.castPermissionDialog;
                if (dialog5 != null) {
                    dialog5.setCancelable(true);
                }
                Dialog dialog6 = browserFragment.castPermissionDialog;
                if (dialog6 != null) {
                    dialog6.show();
                }
                Dialog dialog7 = browserFragment.castPermissionDialog;
                // The buttons are looked up only after the content view is set, because
                // findViewById finds nothing before that.
                TextView textView2 = dialog7 != null ? (TextView) dialog7.findViewById(R.id.tv_exit) : null;
                Dialog dialog8 = browserFragment.castPermissionDialog;
                TextView textView3 = dialog8 != null ? (TextView) dialog8.findViewById(R.id.tv_cancel_2) : null;
                if (textView2 != null) {
                    SafeClickKt.setSafeOnClickListener(textView2, new MainBrowserDialogProvider(browserFragment, 1));
                }
                if (textView3 != null) {
                    SafeClickKt.setSafeOnClickListener(textView3, new ClickHandler(browserFragment, dialogClickListener, 1));
                    return;
                }
                return;
            default:
                Analytics.logEvent("browser_start_mirroring_clk");
                // Notification permission is a runtime permission from API 33 onward, so older
                // devices go straight to the time check.
                if (Build.VERSION.SDK_INT >= 33 && !AppUtilsKt.hasNotificationPermission(browserFragment)) {
                    browserFragment.showPermissionDialog(0, new MainBrowserCallback(browserFragment, 4));
                    return;
                }
                // Premium users skip this check. Others need more than 1000 left, with 900000
                // assumed when nothing is stored, so a stored 1000 opens the add-time dialog while
                // 1001 passes.
                if (!this.fragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) && this.fragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L) <= 1000) {
                    browserFragment.showAddTimeDialog();
                    return;
                }
                // Start is only sent when RtspServer is not running; disabling the button stops
                // further taps from sending StartStream again.
                if (!AppUtilsKt.isServiceRunning(browserFragment, RtspServer.class)) {
                    StreamingModulesManager streamingModulesManager = browserFragment.getStreamingModulesManager();
                    streamingModulesManager.sendEvent(AppEvent.StartStream.INSTANCE);
                    textView.setEnabled(false);
                    return;
                }
                // RtspServer is still running, so the tap only shows a toast, and does nothing at
                // all if the fragment has no activity.
                FragmentActivity activity = browserFragment.getActivity();
                if (activity != null) {
                    String string = browserFragment.getString(R.string.file_streaming_is_not_stopped_yet);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(activity, string, 0).show();
                    return;
                }
                return;
        }
    }
}
