/*
 * A ViewPager2 page callback that logs one analytics event for each selected page. host and kind
 * are stored but never read here; only HostFragment.DEFAULT_INDEX is used.
 */
package paging;

import androidx.viewpager2.widget.ViewPager2;

import analytics.Analytics;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

/**
 * Follows the home pager: logs which side (0 mirror, 1 cast) the user turned to. kind tells
 * which screen registered it.
 */
public final class HostPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HostFragment host;
    public final int kind;

    public HostPageChangeCallback(HostFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Any position other than DEFAULT_INDEX logs the cast event, so a third page would also
        // log home_cast_page.
        Analytics.logEvent(position == HostFragment.DEFAULT_INDEX ? "home_mirror_page" : "home_cast_page");
    }
}
