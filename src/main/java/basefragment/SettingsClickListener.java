/*
 * Each click makes a fresh AppSettingsClickListener whose index differs from position. Position 0
 * stays 0, 1 becomes 2, 4 becomes 3, and any other position becomes 4. Only the guide and share
 * items are handled here, and each logs its event before acting.
 */
package basefragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import analytics.Analytics;
import app.ui.handlers.AppSettingsClickListener;
import app.ui.util.AppUtilsKt;
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment;

/**
 * The items of the app settings screen; position picks the item: 0 premium, 1 language, 2 app
 * guide, 3 share the app, 4 rate the app, any other value feedback. Premium, language, rating
 * and feedback run the settings actions of AppSettingsClickListener.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final AppSettingsFragment fragment;
    public final int position;

    public SettingsClickListener(AppSettingsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                new AppSettingsClickListener(fragment, 0).onClick(view);
                return;
            case 1:
                new AppSettingsClickListener(fragment, 2).onClick(view);
                return;
            case 2: {
                Analytics.logEvent("setting_guide_item_clk");
                // A null controller skips navigation silently, although the click has already been
                // logged.
                NavController navController = AppUtilsKt.getGlideRequestManager(fragment);
                if (navController != null) {
                    // the app guide screen
                    navController.navigate(2131362451, null, null);
                }
                return;
            }
            case 3: {
                Analytics.logEvent("setting_share_item_clk");
                FragmentActivity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached, and then sharing is skipped
                // while the event stays logged.
                if (activity != null) {
                    // The store page address is built from the running package's name, so it
                    // follows whichever package id is installed.
                    AppUtilsKt.shareAddress(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                }
                return;
            }
            case 4:
                new AppSettingsClickListener(fragment, 3).onClick(view);
                return;
            // Any position outside 0 to 4, negative ones included, falls here.
            default:
                new AppSettingsClickListener(fragment, 4).onClick(view);
        }
    }
}
