/*
 * Handles the clicks on the television onboarding step with a position chosen at construction:
 * back, skip, or a jump to one of two destinations. The fragment is held as a CastFragment, so
 * preferences are read through that type. Like the browser step, skip clears is_first_in and
 * records firstUser, but here with "0" and towards a different destination ID.
 */
package app.onboarding;

import prefs.AppPreferences;

import androidx.navigation.NavController;

import android.view.View;

import app.ui.handlers.CastFragment;

import analytics.Analytics;

import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.TelevisionFragment;

import app.ui.util.AppUtilsKt;

public final class TelevisionClickListener implements View.OnClickListener {
    public final int position;
    public final TelevisionFragment fragment;

    public TelevisionClickListener(TelevisionFragment televisionFragment, int position) {
        this.position = position;
        this.fragment = televisionFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // Assigning a TelevisionFragment to a CastFragment variable compiles only because
        // TelevisionFragment is a subtype of CastFragment.
        CastFragment castFragment = this.fragment;
        switch (position) {
            case 0: {
                int requestCode = TelevisionFragment.REQUEST_CODE;
                Analytics.logEvent("step3_tv_back");
                NavController navController = AppUtilsKt.getGlideRequestManager(castFragment);
                if (navController != null) {
                    navController.navigateUp();
                    break;
                }
                break;
            }
            case 1: {
                int requestCode = TelevisionFragment.REQUEST_CODE;
                Analytics.logEvent("step3_tv_skip");
                // If preferences is null both writes are skipped and the user is still navigated
                // onward, so is_first_in stays set.
                AppPreferences appPreferences = castFragment.preferences;
                if (appPreferences != null) {
                    appPreferences.clearFlag("is_first_in");
                }
                AppPreferences appPreferences2 = castFragment.preferences;
                if (appPreferences2 != null) {
                    appPreferences2.putString("firstUser", "0");
                }
                NavController navController = AppUtilsKt.getGlideRequestManager(castFragment);
                if (navController != null) {
                    navController.navigate(2131362480, null, null);
                    break;
                }
                break;
            }
            case 2: {
                int requestCode = TelevisionFragment.REQUEST_CODE;
                NavController navController = AppUtilsKt.getGlideRequestManager(castFragment);
                if (navController != null) {
                    navController.navigate(2131363136, null, null);
                    break;
                }
                break;
            }
            // Any position other than 0, 1 or 2 lands here and navigates without logging an event,
            // as position 2 does.
            default: {
                int requestCode = TelevisionFragment.REQUEST_CODE;
                NavController navController = AppUtilsKt.getGlideRequestManager(castFragment);
                if (navController != null) {
                    navController.navigate(2131361992, null, null);
                    break;
                }
                break;
            }
        }
    }
}
