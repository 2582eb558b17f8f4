/*
 * Handles a click on the exit screen in one of two ways, chosen by kind. Kind 0 steps navigation
 * back. Any other kind clears shared ad state and then finishes the hosting activity along with
 * the activities below it that share its affinity.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import config.AdConfigValues;
import androidx.navigation.NavController;

import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;

import screen.mirrorCast.screencast.uiScreens.fragments.ExitFragment;

public final class ExitClickListener implements View.OnClickListener {
    public final int kind;
    public final ExitFragment fragment;

    public ExitClickListener(ExitFragment exitFragment, int i8) {
        this.kind = i8;
        this.fragment = exitFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment exitFragment = this.fragment;
        switch (kind) {
            case 0: {
                int i = ExitFragment.DEFAULT_INDEX;
                NavController navController = AppUtilsKt.getGlideRequestManager(exitFragment);
                // When no NavController is returned, the click is ignored instead of throwing.
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            default: {
                int i2 = ExitFragment.DEFAULT_INDEX;
                // These fields are static and shared with other code, so the reset is seen
                // everywhere. It runs even when the fragment has no activity to finish.
                AdConfigValues.counter = 0;
                AdState.currentAd = null;
                AdState.adLoading = false;
                AdState.adShowing = false;
                AdState.adLoaded = false;
                AdState.adClicked = false;
                AdState.adFailed = false;
                AdState.adDismissed = false;
                Activity activity = exitFragment.getActivity();
                if (activity != null) {
                    // finishAffinity also closes activities below this one in the task that share
                    // its affinity, not just the current screen.
                    activity.finishAffinity();
                }
                return;
            }
        }
    }
}
