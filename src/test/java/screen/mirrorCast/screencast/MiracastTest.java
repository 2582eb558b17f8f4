/*
 * Opens the Miracast screen from home and checks where each of its controls leads. The start
 * button and the internet icon fire system intents, the add-time icon shows a dialog, and the
 * guide icon navigates inside the app. Started intents are taken from the activity shadow one per
 * tap, so each check follows its own tap.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainMiraFragment;

/** Home → Miracast card: the screen's start opens the system cast settings; its header adds time, opens the guide and the internet panel. */
public class MiracastTest extends AppTest {

    @Test
    public void startOpensCastSettingsAndHeaderButtonsReachTheirScreens() throws Exception {
        Activity activity = Flow.toHome();
        Flow.idle(3000);
        while (Flow.clickText(activity, "Next")) Flow.idle(3500);
        activity.findViewById(R.id.card_mira).performClick();
        Flow.idle(1500);
        assertEquals(MainMiraFragment.class, Flow.shown(activity).getClass());

        activity.findViewById(R.id.startButton).performClick();
        // Robolectric only records the started intent, so the test checks its action and launches
        // nothing.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.miraInternet).performClick();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.miraAddTime).performClick();
        Flow.idle(500);
        // The most recent dialog is the one the add-time icon just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        sheet.dismiss();
        Flow.idle(300);

        activity.findViewById(R.id.miraGuide).performClick();
        Flow.idle(1500);
        // The guide is a destination in the app's navigation graph, not an outside activity.
        assertEquals(R.id.media_dest_app_guide,
                NavHostFragment.findNavController(Flow.shown(activity)).getCurrentDestination().getId());
    }
}
