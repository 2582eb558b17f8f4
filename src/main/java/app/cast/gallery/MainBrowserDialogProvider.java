/*
 * Provides two zero-argument actions for the browser fragment, picked by callbackType. Type 0
 * builds a NativeAdController bound to the fragment's activity. Any other value logs a deny click
 * and closes the cast permission dialog. The return value differs by type, a controller or Unit,
 * so callers must treat the result according to the type they built.
 */
package app.cast.gallery;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import ads.NativeAdController;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

public final class MainBrowserDialogProvider implements Function0 {
    // Selects which of the actions below this instance performs
    public final int callbackType;
    public final MainBrowserFragment fragment;

    public MainBrowserDialogProvider(MainBrowserFragment mainBrowserFragment, int i) {
        this.callbackType = i;
        this.fragment = mainBrowserFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int actualResource = this.callbackType;
        MainBrowserFragment mainBrowserFragment = this.fragment;
        switch (actualResource) {
            case 0:
                int i = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                boolean isShowing = NativeAdController.isLoading;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so type 0 must run while it is attached.
                FragmentActivity activity = mainBrowserFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return new NativeAdController(activity);
            default:
                int i2 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("disconnect_dialog_deny_clk");
                // A null castPermissionDialog is skipped, and Unit is still returned, so this
                // action can run whether or not the dialog exists.
                Dialog dialog = mainBrowserFragment.castPermissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
