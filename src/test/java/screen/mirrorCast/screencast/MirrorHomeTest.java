/*
 * Checks the mirror home screen at first launch: the free-time counter, and the tour overlay that
 * takes four Next steps. It then checks that each card and header icon navigates to its
 * destination. opens taps a view, compares the destination's entry name, pops back and expects
 * HostFragment again, so each call starts from the home screen the previous one returned to.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;

import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

/** Mirror home on the home pager: its guided tour, the free time left, its header and its cards. */
public class MirrorHomeTest extends AppTest {

    /**
     * The controller comes from whichever fragment is currently shown, so it reflects the current
     * screen.
     */
    private static NavController nav(Activity activity) {
        return NavHostFragment.findNavController(Flow.shown(activity));
    }

    /** Taps the view, checks the destination it leads to (drawn, when its screen can be), then goes back home. */
    private static void opens(Activity activity, int view, int destination, boolean drawn) {
        activity.findViewById(view).performClick();
        if (drawn) Flow.idle(1500);
        NavController nav = nav(activity);
        // Entry names are compared instead of raw ids, so a failure shows readable names, with the
        // tapped view's name as the message.
        assertEquals(activity.getResources().getResourceEntryName(view),
                activity.getResources().getResourceEntryName(destination),
                activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId()));
        // Popping back after each check keeps the next tap on the home screen's views.
        nav.popBackStack();
        Flow.idle(1000);
        assertEquals(HostFragment.class, Flow.shown(activity).getClass());
    }

    @Test
    public void tourStepsThroughThenEachCardAndIconOpensItsScreen() throws Exception {
        Activity activity = Flow.toHome();
        Flow.idle(3000);
        String screen = Start.describe(activity);
        // Before the tour, the counter shows the full 15m : 00s and a Next button is offered.
        assertTrue(screen, screen.contains("15m : 00s") && screen.contains("Next"));
        ViewGroup tour = activity.findViewById(R.id.view_paret_mirror);
        // The tour is this container's single child and is removed after its last step.
        assertEquals(1, tour.getChildCount());

        int steps = 0;
        while (Flow.clickText(activity, "Next")) {
            steps++;
            Flow.idle(3500);
        }
        // The tour has exactly four steps. After them the container is empty and the browser card
        // is enabled.
        assertEquals(4, steps);
        assertEquals(0, tour.getChildCount());
        assertTrue(activity.findViewById(R.id.card_browser).isEnabled());

        // The browser screen is a later job (its layout still lacks views it binds): only the
        // navigation is checked, going back before the screen is drawn.
        opens(activity, R.id.card_browser, R.id.mainBrowserFragment, false);
        // Each header icon and card goes where it says (settings and premium were sent to the
        // supported-devices and settings screens).
        opens(activity, R.id.iv_settings, R.id.settingFragment, true);
        opens(activity, R.id.iv_premium, R.id.premiumFragment, true);
        opens(activity, R.id.card_mira, R.id.mirrorMiraSmartFragment, true);
        opens(activity, R.id.card_player, R.id.mirrorPlayer, true);
    }
}
