/*
 * Dispatches the clicks of the option onboarding step by a fixed position: positions 0 to 5 each
 * log their own analytics event and then go back, navigate to one of four destinations, or open
 * the app's store page, while 6 and above pass a view type to OptionFragment.navigateWithViewType
 * without logging. Navigation uses the NavController from AppUtilsKt.getGlideRequestManager and is
 * skipped without error when that controller is null.
 */
package app.onboarding;

import androidx.navigation.NavController;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;

import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.OptionFragment;

import app.ui.util.AppUtilsKt;

public final class OptionClickListener implements View.OnClickListener {
    public final int position;
    public final OptionFragment fragment;

    public OptionClickListener(OptionFragment optionFragment, int position) {
        this.position = position;
        this.fragment = optionFragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        OptionFragment optionFragment = this.fragment;
        // Because default covers every position outside 0 to 10, an unexpected position still
        // navigates with view type PC rather than doing nothing.
        switch (position) {
            case 0: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                Analytics.logEvent("step2_welcome_card_tv");
                // Position 0 logs its event and then returns to the previous destination with
                // navigateUp; with a null controller only the event is logged.
                NavController navController = AppUtilsKt.getGlideRequestManager(optionFragment);
                if (navController != null) {
                    navController.navigateUp();
                    return;
                }
                return;
            }
            case 1: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                Analytics.logEvent("step2_smart_tv_miracast");
                NavController navController = AppUtilsKt.getGlideRequestManager(optionFragment);
                if (navController != null) {
                    // This destination ID is also the target of position 3 in
                    // BrowserClickListener.
                    navController.navigate(2131363468, null, null);
                    return;
                }
                return;
            }
            case 2: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                Analytics.logEvent("step2_smart_tv_btn_browser");
                NavController navController = AppUtilsKt.getGlideRequestManager(optionFragment);
                if (navController != null) {
                    navController.navigate(2131361992, null, null);
                    return;
                }
                return;
            }
            case 3: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                Analytics.logEvent("step2_smart_tv_btn_player");
                NavController navController = AppUtilsKt.getGlideRequestManager(optionFragment);
                if (navController != null) {
                    navController.navigate(2131363136, null, null);
                    return;
                }
                return;
            }
            case 4: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                Analytics.logEvent("step2_smart_tv_browser_list");
                NavController navController = AppUtilsKt.getGlideRequestManager(optionFragment);
                if (navController != null) {
                    navController.navigate(2131363320, null, null);
                    return;
                }
                return;
            }
            case 5: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                Analytics.logEvent("step2_smart_tv_player_list");
                // The store address is built from the running package name, so it follows the
                // application ID of the build; a detached fragment gives a null activity and
                // nothing opens.
                FragmentActivity activity = optionFragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    return;
                }
                return;
            }
            // From here the view types repeat: PC for 6 and default, PHONE for 7 and 9, TV for 8
            // and 10, and none of these branches log an event.
            case 6: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                optionFragment.navigateWithViewType("PC");
                return;
            }
            case 7: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                optionFragment.navigateWithViewType("PHONE");
                return;
            }
            case 8: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                optionFragment.navigateWithViewType("TV");
                return;
            }
            case 9: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                optionFragment.navigateWithViewType("PHONE");
                return;
            }
            case 10: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                optionFragment.navigateWithViewType("TV");
                return;
            }
            default: {
                int defaultPosition = OptionFragment.DEFAULT_POSITION;
                optionFragment.navigateWithViewType("PC");
                return;
            }
        }
    }
}
