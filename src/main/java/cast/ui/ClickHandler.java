/*
 * Dispatches a click for a HomeCastFragment to one of six actions chosen by the integer given at
 * construction, logging an analytics event first in every case. Selectors 0 to 3 show the add-time
 * dialog, open internet settings, or navigate to one of two destinations only when the navigation
 * controller sits at one fixed destination. Selector 4 rebuilds the currently casting file from
 * shared AdState and navigates to the player for its media type. Any other selector hides the
 * player group and clears the cast session.
 */
package cast.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.connectsdk.core.MediaInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;

import app.ui.handlers.CastFragment;

import model.ViewType;

import analytics.Analytics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value outside 0 to 4 takes the default stop-cast branch.
     */
    public final int $fallback$ordinal;
    public final HomeCastFragment fragment;

    public ClickHandler(HomeCastFragment fragment, int i) {
        this.$fallback$ordinal = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$fallback$ordinal;
        HomeCastFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.logEvent("casting_frag_time_clk");
                fragment.showAddTimeDialog();
                return;
            case 1:
                int i3 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.logEvent("casting_frag_intenet_clk");
                // Opens the system internet settings while the fragment has an activity.
                if (fragment.getActivity() != null) {
                    AppUtilsKt.openInternetSettings(fragment.getActivity());
                }
                return;
            case 2:
                int i4 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.logEvent("casting_frag_spot_device_clk");
                NavController navController = AppUtilsKt.getGlideRequestManager(fragment);
                if (navController != null) {
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Navigates only when the current destination has this ID, so a tap while any
                    // other destination is current does nothing.
                    if (currentDestination != null && currentDestination.getId() == 2131362480) {
                        // The controller is fetched again rather than reused, and null-checked
                        // again, before navigating.
                        NavController navController2 = AppUtilsKt.getGlideRequestManager(fragment);
                        if (navController2 != null) {
                            navController2.navigate(2131361878, null, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i5 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.logEvent("casting_frag_setting_clk");
                NavController navController3 = AppUtilsKt.getGlideRequestManager(fragment);
                if (navController3 != null) {
                    NavDestination currentDestination2 = navController3.getCurrentDestination();
                    // Same guard as the device branch, with a different target destination.
                    if (currentDestination2 != null && currentDestination2.getId() == 2131362480) {
                        NavController navController4 = AppUtilsKt.getGlideRequestManager(fragment);
                        if (navController4 != null) {
                            navController4.navigate(2131361873, null, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int i6 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.logEvent("cast_frag_btm_plyr_thmnail_clk");
                // All three conditions must hold: a launched session, a non-empty media list and a
                // current media item in the view model. Otherwise the click only logs.
                if (AdState.launchSession != null && (!AdState.getMediaList().isEmpty()) && fragment.getViewModel().getCurrentMedia() != null) {
                    Bundle bundle = new Bundle();
                    // The value of mediaFiles is treated as an iterable of File objects; each
                    // element is cast to File during filtering.
                    Iterable iterable = (Iterable) fragment.getViewModel().mediaFiles.getValue();
                    ArrayList collection = new ArrayList();
                    for (Object obj : iterable) {
                        // Keeps files whose name equals the title of the media item at
                        // AdState.currentIndex. currentIndex must be a valid index into the media
                        // list, and it is read again for each file.
                        if (Intrinsics.areEqual(((File) obj).getName(), ((MediaInfo) AdState.getMediaList().get(AdState.currentIndex)).getTitle())) {
                            collection.add(obj);
                        }
                    }
                    // Only the first match is used; with no match, the file keys are left out of
                    // the bundle, but navigation still happens.
                    if (true ^ collection.isEmpty()) {
                        bundle.putSerializable("currentFile", (Serializable) collection.get(0));
                    }
                    // Both flags are set regardless of whether a file matched.
                    bundle.putBoolean("alreadyCasting", true);
                    if (!collection.isEmpty()) {
                        bundle.putSerializable("file", (Serializable) collection.get(0));
                    }
                    bundle.putBoolean("statStream", true);
                    // Worked through: mediaType 1 sends viewType Images to one destination, while
                    // 2 and 3 send Videos or Audios to a shared second destination. Any other
                    // value returns without navigating, after the bundle was already built.
                    int mediaType = AdState.mediaType;
                    if (mediaType == 1) {
                        bundle.putSerializable("viewType", ViewType.Images);
                        NavController navController5 = AppUtilsKt.getGlideRequestManager(fragment);
                        if (navController5 != null) {
                            navController5.navigate(2131362494, bundle, null);
                            return;
                        }
                        return;
                    } else if (mediaType == 2) {
                        bundle.putSerializable("viewType", ViewType.Videos);
                        NavController navController6 = AppUtilsKt.getGlideRequestManager(fragment);
                        if (navController6 != null) {
                            navController6.navigate(2131362322, bundle, null);
                            return;
                        }
                        return;
                    } else if (mediaType == 3) {
                        bundle.putSerializable("viewType", ViewType.Audios);
                        NavController navController7 = AppUtilsKt.getGlideRequestManager(fragment);
                        if (navController7 != null) {
                            navController7.navigate(2131362322, bundle, null);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                int i7 = HomeCastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.logEvent("cst_frg_player_stop_cast_clk");
                // The player group is hidden before the session is cleared, so the view changes
                // even if clearing the session throws.
                Group groupPlayer = fragment.getBinding().groupPlayer;
                Intrinsics.checkNotNullExpressionValue(groupPlayer, "groupPlayer");
                AppUtilsKt.hideView(groupPlayer);
                CastFragment.Companion.clearCastSession();
                return;
        }
    }
}
