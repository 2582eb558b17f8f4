/*
 * Supplies the four settings pages to a ViewPager2, building a new fragment whenever the pager
 * asks for a position.
 */
package app.browser.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SettingsPagerAdapter extends FragmentStateAdapter {
    public SettingsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
    @Override
    public final Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new BrowserSettingsFragment();
            case 1:
                return new ImageSettingsFragment();
            case 2:
                return new BrowserSecurityFragment();
            default:
                // Position 3, and any index outside 0 to 2, gets the advanced settings page.
                return new AdvancedSettingsFragment();
        }
    }
    @Override
    public final int getItemCount() {
        // Must match the switch above, which gives a distinct page to positions 0 through 3.
        return 4;
    }
}
