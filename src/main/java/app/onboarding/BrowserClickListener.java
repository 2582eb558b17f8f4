/*
 * Handles the clicks on the browser onboarding step with one listener class, where the position
 * fixed at construction picks the action: going back, skipping onboarding, opening internet
 * settings, or navigating to one of two destinations. Each navigating action first asks
 * AppUtilsKt.getGlideRequestManager for the fragment's NavController and does nothing more when it
 * is null, so the click is dropped without error.
 */
package app.onboarding;

import prefs.AppPreferences;

import androidx.navigation.NavController;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;

import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.BrowserFragment;

import app.ui.util.AppUtilsKt;

/**
 * One instance is made per clickable view; position is final, so a view's action cannot change
 * after the listener is set.
 */
public final class BrowserClickListener implements View.OnClickListener {
    public final int position;
    public final BrowserFragment fragment;

    public BrowserClickListener(BrowserFragment browserFragment, int position) {
        this.position = position;
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        BrowserFragment browserFragment = this.fragment;
        // Positions 0 to 3 each have their own branch; any other value, including a negative one,
        // falls through to default.
        switch (position) {
            case 0: {
                int requestCode = BrowserFragment.REQUEST_CODE;
                Analytics.logEvent("step3_http_back");
                NavController navController = AppUtilsKt.getGlideRequestManager(browserFragment);
                if (navController != null) {
                    navController.navigateUp();
                    break;
                }
                break;
            }
            case 1: {
                int requestCode = BrowserFragment.REQUEST_CODE;
                Analytics.logEvent("step3_http_skip");
                // Each preference write is null-checked on its own read of preferences; if
                // preferences is null, both writes are skipped but navigation still runs.
                AppPreferences appPreferences = browserFragment.preferences;
                if (appPreferences != null) {
                    appPreferences.clearFlag("is_first_in");
                }
                AppPreferences appPreferences2 = browserFragment.preferences;
                if (appPreferences2 != null) {
                    // Stores "1" under firstUser, while the television step's skip branch stores
                    // "0" under the same key.
                    appPreferences2.putString("firstUser", "1");
                }
                NavController navController = AppUtilsKt.getGlideRequestManager(browserFragment);
                if (navController != null) {
                    navController.navigate(2131362465, null, null);
                    break;
                }
                break;
            }
            case 2: {
                int requestCode = BrowserFragment.REQUEST_CODE;
                // getActivity returns null when the fragment is not attached to an activity, in
                // which case settings are not opened.
                FragmentActivity activity = browserFragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.openInternetSettings(activity);
                    break;
                }
                break;
            }
            case 3: {
                int requestCode = BrowserFragment.REQUEST_CODE;
                // Unlike positions 0 and 1, this branch and the default one log no analytics
                // event.
                NavController navController = AppUtilsKt.getGlideRequestManager(browserFragment);
                if (navController != null) {
                    navController.navigate(2131363468, null, null);
                    break;
                }
                break;
            }
            default: {
                int requestCode = BrowserFragment.REQUEST_CODE;
                NavController navController = AppUtilsKt.getGlideRequestManager(browserFragment);
                if (navController != null) {
                    navController.navigate(2131363136, null, null);
                    break;
                }
                break;
            }
        }
    }
}
