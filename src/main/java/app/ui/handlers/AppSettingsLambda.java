/*
 * Supplies two no-argument callbacks for AppSettingsFragment, picked by kind. Kind 0 builds a
 * NativeAdController bound to the fragment's activity. Any other value handles the back action by
 * logging it and popping the navigation back stack.
 */
package app.ui.handlers;

import ads.NativeAdController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import analytics.Analytics;
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment;

public final class AppSettingsLambda implements Function0 {
    public final int kind;
    public final AppSettingsFragment fragment;

    public AppSettingsLambda(AppSettingsFragment appSettingsFragment, int i) {
        this.kind = i;
        this.fragment = appSettingsFragment;
    }

    @Override // callbacks.Invoker0
    public final Object invoke() {
        Fragment settingsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                FragmentActivity activity = settingsFragment.requireActivity();
                return new NativeAdController(activity);
            }
            default: {
                Analytics.logEvent("setting_frag_back_clk");
                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(settingsFragment);
                if (glideRequestManager != null) {
                    glideRequestManager.popBackStack();
                }
                // The back action returns Unit; only kind 0 returns a new object.
                return Unit.INSTANCE;
            }
        }
    }
}
