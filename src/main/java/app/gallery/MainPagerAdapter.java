/*
 * Supplies stored fragments to a ViewPager2 in one of two modes set by the constructor: mode 0
 * uses the caller's list, mode 1 builds its own four-page list.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import app.ui.ads.FullScreenAdFragment;
import app.ui.ads.OnboardingAdFragment;

import pages.FragmentFactory;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.collections.CollectionsKt;
public final class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * Only getItemCount depends on the mode; both modes return the stored fragment at the
     * position.
     */
    public final int mode;
    public final java.util.List fragments;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, java.util.List fragments) {
        super(fragmentManager, lifecycle);
        this.mode = 0;
        this.fragments = fragments;
    }

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 1;
        int initialState = OnboardingAdFragment.INITIAL_STATE;

        // Four pages in order: factory pages 1 and 2, a FullScreenAdFragment, then factory page 4.
        this.fragments = CollectionsKt.listOf(new Fragment[]{FragmentFactory.createPage(1), FragmentFactory.createPage(2), new FullScreenAdFragment(), FragmentFactory.createPage(4)});
    }

    @Override // FragmentStateAdapter
    public final Fragment createFragment(int position) {
        switch (mode) {
            case 0:
                return (Fragment) this.fragments.get(position);
            default:
                return (Fragment) this.fragments.get(position);
        }
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // Fixed at two, so the caller's list needs at least two fragments and any further
                // entries are never shown.
                return 2;
            default:
                return fragments.size();

        }

    }
}
