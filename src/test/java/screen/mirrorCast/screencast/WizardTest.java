/*
 * Walks the first-start wizard from the device-type step through the way to mirror and into each
 * way's own step, checking which fragment is shown and which texts are visible after each tap.
 * openWizard brings every test to OnboardingFragment through language, onboarding and the premium
 * screen's "Not now". tap fails with the whole screen description when a text is missing, then
 * idles so the next fragment is on screen. Skip must land on HostFragment and store the onboarding
 * flags in the my_preferences file. The Miracast test sets the network state itself and then calls
 * the app's registered network callbacks to bring the network up.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.BrowserFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.OnboardingFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.OptionFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.TelevisionFragment;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

/** The onboarding wizard: device type, then the way to mirror, then that way's step, each with back and skip. */
public class WizardTest extends AppTest {

    /** First start up to the wizard: language, onboarding pager, premium screen's "Not now". */
    private static Activity openWizard() throws Exception {
        Activity activity = Flow.pickLanguage(Flow.startAndContinue(), "English");
        Flow.finishOnboarding(activity);
        activity.findViewById(R.id.tv_not_now).performClick();
        Flow.idle(1500);
        assertEquals(OnboardingFragment.class, Flow.shown(activity).getClass());
        return activity;
    }

    private static void tap(Activity activity, String text) {
        // On failure the message holds the whole screen description, so a wrong screen is easy to
        // see.
        assertTrue(text + " not shown:\n" + Start.describe(activity), Flow.clickText(activity, text));
        // Each tap is followed by 1500 ms of idling so the next fragment is on screen before the
        // test checks it.
        Flow.idle(1500);
    }

    private static SharedPreferences prefs() {
        // A separate file from the Screen_Cast_2024 preferences the other tests use.
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void pcThenBrowserShowsTheWifiStatusAndSkipGoesHome() throws Exception {
        Activity activity = openWizard();
        String screen = Start.describe(activity);
        assertTrue(screen, screen.contains("TV") && screen.contains("PC") && screen.contains("Phone") && screen.contains("Skip"));

        tap(activity, "PC");
        assertEquals(OptionFragment.class, Flow.shown(activity).getClass());
        assertTrue(Start.describe(activity).contains("PC or laptop"));

        tap(activity, "Web browser");
        assertEquals(BrowserFragment.class, Flow.shown(activity).getClass());
        // No network is set up here, so the status shown follows the connectivity state the test
        // starts with.
        assertTrue(Start.describe(activity).contains("Connected to Wi-Fi"));
        assertTrue(activity.findViewById(R.id.tertiary_button).isEnabled());

        tap(activity, "Skip");
        assertEquals(HostFragment.class, Flow.shown(activity).getClass());
        // The defaults are the opposite of what is expected, so a missing key fails instead of
        // passing.
        assertFalse(prefs().getBoolean("is_first_in", true));
        // firstUser is stored as the string "1", not as a number.
        assertEquals("1", prefs().getString("firstUser", null));
    }

    @Test
    public void firstStepSkipClearsTheOnboardingFlagsAndGoesHome() throws Exception {
        Activity activity = openWizard();
        tap(activity, "Skip");
        assertEquals(HostFragment.class, Flow.shown(activity).getClass());
        assertFalse(prefs().getBoolean("on_boarding", true));
        assertFalse(prefs().getBoolean("is_first_in", true));
    }

    @Test
    public void optionStepSwitchesDeviceTypeGoesBackAndSkipsHome() throws Exception {
        Activity activity = openWizard();
        tap(activity, "TV");
        assertTrue(Start.describe(activity).contains("Show your phone on a smart TV"));

        // first_button switches to the other device type, turning the TV text into the
        // computer-browser text.
        activity.findViewById(R.id.first_button).performClick();
        Flow.idle(1500);
        assertTrue(Start.describe(activity).contains("Show your phone in a computer browser"));

        // header_icon goes back one step here, bringing back the TV text; in the Miracast test it
        // returns to OptionFragment.
        activity.findViewById(R.id.header_icon).performClick();
        Flow.idle(1500);
        assertTrue(Start.describe(activity).contains("Show your phone on a smart TV"));

        tap(activity, "Skip");
        assertEquals(HostFragment.class, Flow.shown(activity).getClass());
        assertFalse(prefs().getBoolean("is_first_in", true));
    }

    @Test
    public void miracastStepFollowsTheNetworkAndGoesBack() throws Exception {
        Activity activity = openWizard();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the step opens, so it starts out showing the
        // offline state.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity, "TV");
        tap(activity, "Miracast");
        assertEquals(TelevisionFragment.class, Flow.shown(activity).getClass());
        assertTrue(Start.describe(activity).contains("Not connected to Wi-Fi"));
        assertFalse(activity.findViewById(R.id.action_button).isEnabled());
        // While offline the action button is disabled and the details are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.details_layout).getVisibility());

        // Calling the app's registered callbacks directly makes the network come up; the 500 ms of
        // idling that follows lets the screen update.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        Flow.idle(500);
        assertTrue(Start.describe(activity).contains("Connected to Wi-Fi"));
        assertTrue(activity.findViewById(R.id.action_button).isEnabled());

        activity.findViewById(R.id.header_icon).performClick();
        Flow.idle(1500);
        assertEquals(OptionFragment.class, Flow.shown(activity).getClass());
    }
}
