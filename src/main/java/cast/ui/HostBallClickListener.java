/*
 * Click handler for the host screen's two shortcut balls: kind 0 logs a mirror event and selects
 * tab 0, and any other kind logs a cast event and selects tab 1 of the host's tab layout.
 */
package cast.ui;

import android.view.View;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

public final class HostBallClickListener implements View.OnClickListener {
    public final int kind;
    public final HostFragment host;

    public HostBallClickListener(HostFragment hostFragment, int i) {
        this.kind = i;
        this.host = hostFragment;
    }

    public final void onClick(View view) {
        int i = this.kind;
        HostFragment hostFragment = this.host;
        switch (i) {
            case 0:
                int index = HostFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                Analytics.logEvent("home_mirror_ball_clk");
                // The tab indices are fixed, so this relies on the mirror tab being first and the
                // cast tab second in the host's tabs.
                hostFragment.getBinding().tabs.selectTab(hostFragment.getBinding().tabs.getTabAt(0), true);
                return;
            default:
                int index2 = HostFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                Analytics.logEvent("home_cast_ball_clk");
                hostFragment.getBinding().tabs.selectTab(hostFragment.getBinding().tabs.getTabAt(1), true);
                return;
        }
    }
}
