/*
 * Starts the app fresh, lands on the language screen and checks that it lists English and French.
 * It picks French and checks three things: "fr" is saved under changeLanguage in the ABCDE
 * preferences, the recreated activity runs in that locale, and onboarding comes next. A second
 * start must not show the language screen again.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import screen.mirrorCast.screencast.onboarding.ScrollingOnBoardParentFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.LanguageFragment;

/** First start: the language screen; the pick is saved, applied on the recreated activity, and not asked again. */
public class LanguageTest extends AppTest {

    @Test
    public void pickingALanguageSavesAndAppliesItThenMovesOn() throws Exception {
        Activity activity = Flow.startAndContinue();
        assertEquals(LanguageFragment.class, Flow.shown(activity).getClass());
        // Start.describe's text is also the assertion's failure message.
        String screen = Start.describe(activity);
        assertTrue(screen, screen.contains("English") && screen.contains("French  (Français)"));

        // The name has two spaces before the parenthesis, and clickText needs the exact text.
        Activity recreated = Flow.pickLanguage(activity, "French  (Français)");
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("fr", app.getSharedPreferences("ABCDE", Context.MODE_PRIVATE).getString("changeLanguage", null));
        // Apply recreates the activity, so a new instance comes back.
        assertNotEquals(activity, recreated);
        assertEquals("fr", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(ScrollingOnBoardParentFragment.class, Flow.shown(recreated).getClass());

        // A new start tears down the earlier activity; the saved choice is what skips the language
        // screen.
        Activity second = Flow.startAndContinue();
        assertFalse(Flow.shown(second) instanceof LanguageFragment);
    }
}
