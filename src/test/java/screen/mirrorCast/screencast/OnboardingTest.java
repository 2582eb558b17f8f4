/*
 * Drives the app from its start screen and language pick into the onboarding pager, checks every
 * page, then checks where the last page leads, depending on whether a network is present. The page
 * helper finds the current page's fragment by the pager's position tag inside the shown fragment.
 * The first test steps through the pages by each page's own next button or, where a page has none,
 * by moving the pager. The second test removes the active network after the language pick and
 * before onboarding is finished.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

/** The onboarding pager after the language: its pages with their own ad fallbacks, then premium (online) or home (offline). */
public class OnboardingTest extends AppTest {

    private static View page(Activity activity) {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // The pager's fragment adapter tags each page "f" plus its item id, which is the position
        // unless the adapter overrides ids. The lookup goes to the shown fragment's child manager;
        // a miss gives null and the next line throws.
        Fragment page = Flow.shown(activity).getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        return page.getView();
    }

    @Test
    public void pagesShowTheirFallbackAdsAndTheLastOpensPremium() throws Exception {
        Activity activity = Flow.pickLanguage(Flow.startAndContinue(), "English");
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // The third entry is empty, and contains("") always holds, so that page is checked only by
        // position and its ad views.
        String[] texts = {"Mirror your screen to any browser", "Cast videos, music and photos to your TV", "", "READY TO START"};
        for (int i = 0; i < texts.length; i++) {
            // Proves each step moved the pager exactly one page, since i also indexes texts.
            assertEquals(i, pager.getCurrentItem());
            String screen = Start.describe(activity);
            assertTrue(screen, screen.contains(texts[i]));
            // isShown needs the view and all its ancestors visible, so a hidden page container
            // fails this too.
            assertTrue("custom ad on page " + i, page(activity).findViewById(R.id.ivCustomAd).isShown());
            assertFalse(page(activity).findViewById(R.id.nativeContainerBottom).isShown());
            // The last page is not advanced here; its "Get started" button is clicked below.
            if (i < texts.length - 1) {
                View next = page(activity).findViewById(R.id.secondaryButton);
                if (next != null) next.performClick();
                else pager.setCurrentItem(i + 1);
                // Lets the page change and the new page's views settle before the next round's
                // checks.
                Flow.idle(1500);
            }
        }
        assertTrue(Flow.clickText(activity, "Get started"));
        Flow.idle(1500);
        assertEquals(PremiumFragmentOne.class, Flow.shown(activity).getClass());
        assertTrue(Flow.shown(activity).requireArguments().getBoolean("splash"));
    }

    @Test
    public void offlineTheLastPageOpensHome() throws Exception {
        Activity activity = Flow.pickLanguage(Flow.startAndContinue(), "English");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees itself offline; this comes after the language
        // pick, so the earlier screens ran online.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Flow.finishOnboarding(activity);
        assertEquals(HostFragment.class, Flow.shown(activity).getClass());
    }
}
