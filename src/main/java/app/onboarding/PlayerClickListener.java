/*
 * One click listener serves every button of the player onboarding step, choosing its branch by a
 * fixed position. Each branch logs its analytics event, where it has one, and then acts through
 * the PlayerFragment. Navigation goes through AppUtilsKt.getGlideRequestManager, and a null result
 * from it turns that branch's navigation into a no-op. No state changes between clicks, so the
 * same button always takes the same branch.
 */
package app.onboarding;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import analytics.Analytics;
import prefs.AppPreferences;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment;
import app.ui.util.AppUtilsKt;

/**
 * One listener class serves the buttons of the player onboarding step; the position passed at
 * construction selects the action, like the other onboarding steps' listeners.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Position 0 is back, 1 skip, 2 start or stop mirroring, 3 info, 4 internet settings, and 5 a
     * fixed screen; any other value goes to the default destination.
     */
    public final int position;
    public final PlayerFragment fragment;

    public PlayerClickListener(PlayerFragment playerFragment, int position) {
        this.position = position;
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment playerFragment = this.fragment;
        switch (position) {
            case 0: {
                Analytics.logEvent("step3_player_back");
                // With a null NavController the back click is still logged, but nothing else
                // happens.
                NavController navController = AppUtilsKt.getGlideRequestManager(playerFragment);
                if (navController != null) {
                    navController.navigateUp();
                }
                return;
            }
            case 1: {
                Analytics.logEvent("step3_player_skip");
                // The flag is cleared and firstUser is set only when preferences exist; the
                // navigation below happens either way.
                AppPreferences appPreferences = playerFragment.preferences;
                if (appPreferences != null) {
                    appPreferences.clearFlag("is_first_in");
                    appPreferences.putString("firstUser", "2");
                }
                NavController navController = AppUtilsKt.getGlideRequestManager(playerFragment);
                if (navController != null) {
                    // Same destination as the skip of the other steps.
                    navController.navigate(2131362480, null, null);
                }
                return;
            }
            case 2: {
                // Starts mirroring to the player app, or stops it while the server runs.
                if (playerFragment.isServerRunning()) {
                    Analytics.logEvent("step3_player_stop");
                    playerFragment.stopScreenCapture();
                    // The button returns to its start label here; the start branch sets no text of
                    // its own.
                    playerFragment.binding.actionButton.setText(R.string.start_screen_mirror_btn_text);
                } else if (playerFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)
                        || playerFragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 900000L) > 1000) {
                    // This branch is reached when the user is premium or has more than 1000 in
                    // STREAMING_TIME_LEFT. An absent key defaults to 900000, which passes the
                    // check. Example: a stored 800 with no premium flag falls through to the
                    // add-time dialog.
                    Analytics.logEvent("step3_player_start");
                    playerFragment.startScreenCapture();
                } else {
                    // No streaming time left: the add-time sheet offers more.
                    playerFragment.showAddTimeDialog();
                }
                return;
            }
            case 3: {
                Analytics.logEvent("step3_player_info");
                // requireContext throws if the fragment has no context, so this needs an attached
                // fragment.
                Toast.makeText(playerFragment.requireContext(), R.string.home_player_info, Toast.LENGTH_LONG).show();
                return;
            }
            case 4: {
                // getActivity returns null for a detached fragment, so settings open only when an
                // activity is present.
                FragmentActivity activity = playerFragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.openInternetSettings(activity);
                }
                return;
            }
            case 5: {
                NavController navController = AppUtilsKt.getGlideRequestManager(playerFragment);
                if (navController != null) {
                    navController.navigate(2131363468, null, null);
                }
                return;
            }
            // Every position outside 0 to 5 lands here.
            default: {
                NavController navController = AppUtilsKt.getGlideRequestManager(playerFragment);
                if (navController != null) {
                    navController.navigate(2131361992, null, null);
                }
            }
        }
    }
}
