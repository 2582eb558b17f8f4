/*
 * Handles clicks on the first onboarding step: three device cards each log an event and pass a
 * view type to OnboardingFragment.navigateWithViewType, while every other position acts as skip.
 * Skipping clears two preference flags and navigates through the NavController from
 * AppUtilsKt.getGlideRequestManager, with each of those steps left out when preferences or that
 * controller is null.
 */
package app.onboarding;

import prefs.AppPreferences;

import androidx.navigation.NavController;

import android.view.View;

import analytics.Analytics;

import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.OnboardingFragment;

import app.ui.util.AppUtilsKt;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int position;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int position) {
        this.position = position;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        OnboardingFragment onboardingFragment = this.fragment;
        // Positions 0, 1 and 2 map to TV, PC and PHONE in that order; any other value, not only 3,
        // is treated as skip.
        switch (position) {
            case 0: {
                int requestCode = OnboardingFragment.REQUEST_CODE;
                Analytics.logEvent("step1_card_tv");
                onboardingFragment.navigateWithViewType("TV");
                // Card clicks return without navigating here; navigation is left to
                // navigateWithViewType.
                return;
            }
            case 1: {
                int requestCode = OnboardingFragment.REQUEST_CODE;
                Analytics.logEvent("step1_card_pc");
                onboardingFragment.navigateWithViewType("PC");
                return;
            }
            case 2: {
                int requestCode = OnboardingFragment.REQUEST_CODE;
                Analytics.logEvent("step1_card_phone");
                onboardingFragment.navigateWithViewType("PHONE");
                return;
            }
            default: {
                int requestCode = OnboardingFragment.REQUEST_CODE;
                Analytics.logEvent("step1_btn_skip");
                // on_boarding is cleared before is_first_in, and no firstUser value is written on
                // this path, unlike the skip branches of the browser and television listeners.
                AppPreferences appPreferences = onboardingFragment.preferences;
                if (appPreferences != null) {
                    appPreferences.clearFlag("on_boarding");
                }
                AppPreferences appPreferences2 = onboardingFragment.preferences;
                if (appPreferences2 != null) {
                    appPreferences2.clearFlag("is_first_in");
                }
                NavController navController = AppUtilsKt.getGlideRequestManager(onboardingFragment);
                if (navController != null) {
                    navController.navigate(2131362480, null, null);
                    return;
                }
                return;
            }
        }
    }
}
