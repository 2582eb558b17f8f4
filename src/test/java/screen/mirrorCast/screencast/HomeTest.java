/*
 * Checks the home pager HostFragment shows after a first start walked by Flow.toHome. The Cast tab
 * and back presses move between the mirror and cast sides and then to the exit screen. Skipping
 * the tour shows a notification rationale before any permission request. side reads the page
 * fragment through ViewPager2's "f" plus position tag, so each assertion names the fragment class
 * actually on screen.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cast.ui.HomeCastFragment;
import cast.ui.MirrorHomeFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.ExitFragment;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

/** Home pager: the mirror and cast sides, back handling, and the notification rationale on Android 13+. */
public class HomeTest extends AppTest {

    private static Fragment side(Activity activity) {
        HostFragment host = (HostFragment) Flow.shown(activity);
        // The tag of the page for the pager's current item.
        return host.getChildFragmentManager().findFragmentByTag("f" + host.getViewPager().getCurrentItem());
    }

    @Test
    public void tabsSwitchSidesAndBackLeadsThroughMirrorToExit() throws Exception {
        Activity activity = Flow.toHome();
        assertEquals(MirrorHomeFragment.class, side(activity).getClass());

        assertTrue(Flow.clickText(activity, "Cast"));
        Flow.idle(1000);
        assertEquals(HomeCastFragment.class, side(activity).getClass());

        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        assertEquals(MirrorHomeFragment.class, side(activity).getClass());

        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
        assertEquals(ExitFragment.class, Flow.shown(activity).getClass());
    }

    @Test
    public void leavingTheTourExplainsThenAsksForNotifications() throws Exception {
        Activity activity = Flow.toHome();
        // Leaving the tour brings up the rationale dialog first, before any system request.
        activity.findViewById(R.id.btn_skip).performClick();
        Flow.idle(1000);

        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        assertEquals(activity.getString(R.string.media_perm_notification_title),
                ((TextView) rationale.findViewById(R.id.phone_text)).getText().toString());
        // Only confirming the rationale leads to the system permission request.
        rationale.findViewById(R.id.permission_confirm).performClick();
        Flow.idle(500);

        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        // Exactly POST_NOTIFICATIONS is asked for; list equality fails on any extra permission.
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
}
