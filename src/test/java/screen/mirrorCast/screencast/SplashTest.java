/*
 * Launches the app the way Start does, lets the main looper run 300 ms, then checks that the
 * navigation screen shown is StartFragment and that the app name is among the visible texts.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import java.time.Duration;

import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

/** The app, started as the manifest declares it, opens on the splash screen. */
public class SplashTest extends AppTest {

    @Test
    public void opensOnTheSplashScreen() throws Exception {
        Activity activity = Start.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The fragment at this id must have a child manager whose primary navigation fragment is
        // the screen on show.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(2131363071);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(StartFragment.class, shown.getClass());
        String screen = Start.describe(activity);
        // On failure the message carries the full screen description.
        assertTrue(screen, screen.contains(activity.getString(R.string.app_name)));
    }
}
