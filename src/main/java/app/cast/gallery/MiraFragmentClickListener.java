/*
 * Click handler for four controls of the screen-mirroring home fragment, picked by type. Type 0
 * logs the add-time click and calls addTime. Type 1 opens the guide screen with viewType set to
 * Mira. Type 2 opens the device's internet settings. Any other type calls handleOnBackPressed on
 * the fragment's backPressCallback, if one is set.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainMiraFragment;

public final class MiraFragmentClickListener implements View.OnClickListener {
    /**
     * 0 to 2 select their own actions; all other values mean the back-callback action.
     */
    public final int type;
    public final MainMiraFragment fragment;

    public MiraFragmentClickListener(MainMiraFragment mainMiraFragment, int type) {
        this.type = type;
        this.fragment = mainMiraFragment;
    }

    @Override
    public final void onClick(View view) {
        MainMiraFragment mainMiraFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                // The event is logged before addTime runs, so it is recorded even if addTime
                // throws.
                Analytics.logEvent("mira_frag_add_time_clk");
                mainMiraFragment.addTime();
                return;
            }
            case 1: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                Analytics.logEvent("home_guide_click");
                Bundle bundle = new Bundle();
                // The guide screen receives "Mira" under the viewType key. NavController throws if
                // action_homeFragment_to_guideFragment is not reachable from the current
                // destination.
                bundle.putString("viewType", "Mira");
                NavHostFragment.findNavController(mainMiraFragment).navigate(R.id.action_homeFragment_to_guideFragment, bundle, null);
                return;
            }
            case 2: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity requireActivity = mainMiraFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AppUtilsKt.openInternetSettings(requireActivity);
                return;
            }
            default: {
                int requestCode = MainMiraFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainMiraFragment, "this$0");
                BackPressHandler backPressCallback = mainMiraFragment.backPressCallback;
                // With no callback set, the click does nothing.
                if (backPressCallback != null) {
                    backPressCallback.handleOnBackPressed();
                    return;
                }
                return;
            }
        }
    }
}
