/*
 * Handles three clicks on the image preview screen, chosen by an action code: 1 goes back, 0
 * starts casting, and any other code opens the add-time dialog. Each branch logs an analytics
 * event first.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import android.view.View;

import analytics.Analytics;

import screen.mirrorCast.screencast.uiScreens.fragments.ImagePreviewFragment;

import app.ui.util.AppUtilsKt;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int action;
    public final ImagePreviewFragment fragment;

    public ImagePreviewClickListener(ImagePreviewFragment imagePreviewFragment, int i) {
        this.action = i;
        this.fragment = imagePreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImagePreviewFragment this$0 = this.fragment;
        switch (this.action) {
            case 1:
                int i2 = ImagePreviewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("image_preview_back_clk");
                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(this$0);
                if (glideRequestManager != null) {
                    // When no NavController is found, popBackStack is skipped and the back tap
                    // only logs its event.
                    glideRequestManager.popBackStack();
                }
                return;
            case 0:
                int i = ImagePreviewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("image_preview_cast_clk");
                // Casting is allowed for premium users or when STREAMING_TIME_LEFT exceeds 1000. A
                // missing key defaults to 900000 and passes. For example, 1001 passes, while
                // exactly 1000 falls through to showAddTimeDialog.
                if (this$0.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) || this$0.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L) > 1000) {
                    // With no connected device, discovery runs, and action 1 of
                    // ImagePreviewDeviceCallback stores the picked device before opening the
                    // viewer. With a device already connected, the viewer opens directly.
                    if (this$0.getViewModel().connectedDevice == null) {
                        this$0.startDeviceDiscovery(null, new ImagePreviewDeviceCallback(this$0, 1));
                        return;
                    } else {
                        this$0.navigateToViewer();
                        return;
                    }
                }
                this$0.showAddTimeDialog();
                return;
            default:
                int i3 = ImagePreviewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Analytics.logEvent("img_preview_frag_add_time_clk");
                this$0.showAddTimeDialog();
                return;
        }
    }
}
