/*
 * Runs one of three exit-screen menu actions, chosen by kind. Each action logs its own analytics
 * event. When the fragment is attached to an activity, it then shows an interstitial ad using the
 * ad unit id from resources and passes an ExitFragmentOptionsCallback built from the fragment, the
 * navigation options and an index. The index runs opposite to kind: kind 0 passes 2, kind 1 passes
 * 1, and any other kind passes 0.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import androidx.navigation.NavOptions;
import ads.InterstitialHelper;
import analytics.Analytics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.ExitFragment;

public final class ExitOptionAction implements Function0 {
    /**
     * Any value other than 0 or 1 takes the player branch, so a kind of 5 behaves like 2.
     */
    public final int kind;
    public final ExitFragment fragment;
    /**
     * Handed unchanged to the callback; this class never reads it.
     */
    public final NavOptions options;

    public ExitOptionAction(ExitFragment exitFragment, NavOptions navOptions, int i8) {
        kind = i8;
        fragment = exitFragment;
        options = navOptions;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ExitFragment exitFragment = fragment;
                int i = ExitFragment.DEFAULT_INDEX;
                NavOptions navOptions = options;
                // The event is logged before the activity check, so it is recorded even when no ad
                // can be shown.
                Analytics.trackEvent("exit_frag_mira_clk");
                FragmentActivity min = exitFragment.getActivity();
                // getActivity returns null once the fragment is detached. In that case neither the
                // ad nor the callback is created, and the click has no further effect.
                if (min != null) {
                    int i2 = InterstitialHelper.defaultValue;
                    String string = exitFragment.getString(R.string.i_id);
                    InterstitialHelper.showAdmobInter(min, string, new ExitFragmentOptionsCallback(exitFragment, navOptions, 2));
                    break;
                }
                break;
            case 1:
                ExitFragment exitFragment2 = fragment;
                int i3 = ExitFragment.DEFAULT_INDEX;
                NavOptions navOptions2 = options;
                Analytics.trackEvent("exit_frag_browser_clk");
                FragmentActivity min2 = exitFragment2.getActivity();
                if (min2 != null) {
                    int i4 = InterstitialHelper.defaultValue;
                    String string2 = exitFragment2.getString(R.string.i_id);
                    InterstitialHelper.showAdmobInter(min2, string2, new ExitFragmentOptionsCallback(exitFragment2, navOptions2, 1));
                    break;
                }
                break;
            default:
                ExitFragment exitFragment3 = fragment;
                int i5 = ExitFragment.DEFAULT_INDEX;
                NavOptions navOptions3 = options;
                Analytics.trackEvent("exit_frag_player_clk");
                FragmentActivity min3 = exitFragment3.getActivity();
                if (min3 != null) {
                    int i6 = InterstitialHelper.defaultValue;
                    String string3 = exitFragment3.getString(R.string.i_id);
                    InterstitialHelper.showAdmobInter(min3, string3, new ExitFragmentOptionsCallback(exitFragment3, navOptions3, 0));
                    break;
                }
                break;
        }
        // Every branch ends here, so invoke always returns Unit.INSTANCE, as a Kotlin Function0
        // returning Unit expects.
        return Unit.INSTANCE;
    }
}
