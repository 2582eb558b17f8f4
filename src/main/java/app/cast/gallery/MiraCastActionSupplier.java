/*
 * Two actions for the screen-mirroring home screen, chosen by type and run on invoke. Type 0
 * builds a NativeAdController for the hosting activity and returns it. Any other type handles the
 * connect button and returns Unit. It requires a network and refuses while a ForegroundService or
 * RtspServer is already running. It then flags the fragment when the default media route has no
 * presentation display, logs the click, and opens the system cast settings. If no activity can
 * take that intent, it shows a toast instead.
 */
package app.cast.gallery;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRouter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ads.NativeAdController;
import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.serviceAndIntent.ForegroundService;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainMiraFragment;

public final class MiraCastActionSupplier implements Function0 {
    /**
     * 0 selects the ad controller; every other value selects the connect action.
     */
    public final int type;
    public final MainMiraFragment fragment;

    public MiraCastActionSupplier(MainMiraFragment mainMiraFragment, int type) {
        this.type = type;
        this.fragment = mainMiraFragment;
    }

    @Override
    public final Object invoke() {
        MainMiraFragment mainMiraFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                boolean isLoading = NativeAdController.isLoading;
                FragmentActivity requireActivity = mainMiraFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // requireActivity throws if the fragment is not attached, so this must run while
                // it is.
                return new NativeAdController(requireActivity);
            }
            default: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                // Without a network, only the short enable-internet toast is shown and nothing
                // else runs.
                if (AppUtilsKt.isNetworkAvailable()) {
                    Context requireContext = mainMiraFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // If either service is already running, only a short toast is shown and the
                    // settings screen is not opened.
                    if (!AppUtilsKt.isServiceRunning(requireContext, ForegroundService.class) && !AppUtilsKt.isServiceRunning(mainMiraFragment, RtspServer.class)) {
                        MediaRouter mediaRouter = mainMiraFragment.mediaRouter;
                        if (mediaRouter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaRouter");
                            throw null;
                        }
                        MediaRouter.RouteInfo defaultRoute = mediaRouter.getDefaultRoute();
                        // A missing default route or presentation display sets hasRouteIssue; it
                        // is never cleared here, so a true value stays through later clicks.
                        if ((defaultRoute != null ? defaultRoute.getPresentationDisplay() : null) == null) {
                            mainMiraFragment.hasRouteIssue = true;
                        }
                        Analytics.logEvent("mira_cast_home_btn_connect_click");
                        // Any Throwable from startActivity, such as no activity handling the cast
                        // settings action, becomes a long toast with the no-cast-device guide
                        // text.
                        try {
                            mainMiraFragment.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                        } catch (Throwable e) {
                            Toast.makeText(mainMiraFragment.requireContext(), mainMiraFragment.getString(R.string.guide_no_cast_device), 1).show();
                        }
                    } else {
                        Toast.makeText(mainMiraFragment.requireContext(), "Device is already streaming. Please stop others streaming to start this!", 0).show();
                    }
                } else {
                    Context context = mainMiraFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String string = mainMiraFragment.getString(R.string.enable_internet_for_mira);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(context, string, 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
