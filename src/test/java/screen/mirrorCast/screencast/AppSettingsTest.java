/*
 * Tests each settings row within one activity, reached from home through the settings action.
 * Every step ends back on the settings screen so the next row can be tapped. Picking a language
 * recreates the activity, so the test continues with the one returned.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import screen.mirrorCast.screencast.uiScreens.fragments.AppGuideFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.LanguageFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;

/** App settings, reached from home: each row opens what it names. */
public class AppSettingsTest extends AppTest {

    /** Home's settings action, as the mirror home's settings button navigates. */
    static Activity toSettings() throws Exception {
        Activity activity = Flow.toHome();
        // Navigates the shown fragment's controller directly instead of tapping the home button.
        NavHostFragment.findNavController(Flow.shown(activity)).navigate(R.id.action_to_settingFragment);
        Flow.idle(1000);
        assertEquals(AppSettingsFragment.class, Flow.shown(activity).getClass());
        return activity;
    }

    @Test
    public void eachRowDoesWhatItSays() throws Exception {
        Activity activity = toSettings();

        assertTrue(Flow.clickText(activity, "Language"));
        Flow.idle(1000);
        assertEquals(LanguageFragment.class, Flow.shown(activity).getClass());
        // The argument must mark that the language screen was opened from settings; the next
        // assertions show that picking a language then leads back there.
        assertTrue(Flow.shown(activity).requireArguments().getBoolean("isFromSetting"));
        // The activity is recreated, so the returned instance replaces the old reference for every
        // later step.
        activity = Flow.pickLanguage(activity, "English");
        assertEquals(AppSettingsFragment.class, Flow.shown(activity).getClass());

        assertTrue(Flow.clickText(activity, "App guide"));
        Flow.idle(500);
        assertEquals(AppGuideFragment.class, Flow.shown(activity).getClass());
        activity.findViewById(R.id.top_bar_back).performClick();
        Flow.idle(500);
        assertEquals(AppSettingsFragment.class, Flow.shown(activity).getClass());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clearing first makes the next started activity the share chooser rather than one left
        // from earlier steps.
        app.clearNextStartedActivities();
        assertTrue(Flow.clickText(activity, "Share the app"));
        Intent chooser = app.getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=screen.mirrorCast.screencast"));

        assertTrue(Flow.clickText(activity, "Rate us"));
        Flow.idle(300);
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rate_bar)).setRating(5f);
        Intent store = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=screen.mirrorCast.screencast", store.getDataString());
        assertTrue(!rate.isShowing());

        // btn_menu leads to PremiumFragmentOne.
        activity.findViewById(R.id.btn_menu).performClick();
        Flow.idle(1000);
        assertEquals(PremiumFragmentOne.class, Flow.shown(activity).getClass());
    }
}
