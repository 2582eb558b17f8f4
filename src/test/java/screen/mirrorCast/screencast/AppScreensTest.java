/*
 * Walks the guide, feedback and exit screens through the UI, and checks the crash screen's
 * restart. The back and tap helpers press back or click text, then idle the main looper so
 * navigation settles before the shown fragment is read. Each step in the walk relies on the back
 * stack the step before it left, so their order matters.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import model.ViewType;
import screen.mirrorCast.screencast.uiScreens.activity.CrashActivity;
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity;
import screen.mirrorCast.screencast.uiScreens.fragments.AppGuideFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.ExitFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.FeedbackFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainMiraFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import screen.mirrorCast.screencast.uiScreens.host.HostFragment;

/** The app guide, feedback and exit screens, and the crash screen. */
public class AppScreensTest extends AppTest {

    /**
     * Goes through the OnBackPressedDispatcher, so fragment back callbacks run as they would on a
     * real back press.
     */
    private static void back(Activity activity) {
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Flow.idle(1000);
    }

    private static Class<?> tap(Activity activity, String text) {
        // Fails with the text as its message when nothing showing it could be clicked. Otherwise
        // it returns the shown fragment's class after a 1.5 s idle.
        assertTrue(text, Flow.clickText(activity, text));
        Flow.idle(1500);
        return Flow.shown(activity).getClass();
    }

    /** One walk (a second start in the same run skips the first-start screens): guide, feedback, then exit. */
    @Test
    public void guideFeedbackAndExitShortcutsGoToTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting every media and storage permission up front keeps the folder screen from
        // stopping on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = AppSettingsTest.toSettings();
        assertEquals(AppGuideFragment.class, tap(activity, "App guide"));
        assertEquals(FoldersFragment.class, tap(activity, "Cast photos, videos and music"));
        // Two backs lead from the folders to the guide and then from the guide to settings, where
        // Feedback is tapped.
        back(activity);
        back(activity);
        assertEquals(FeedbackFragment.class, tap(activity, "Feedback"));
        assertEquals(AppSettingsFragment.class, tap(activity, "Submit"));
        // Back from settings leads to the home host, and from there each back below opens the exit
        // screen.
        back(activity);

        // Each row pairs a shortcut's text with the name of the fragment class it must open from
        // the exit screen.
        String[][] shortcuts = {{"Miracast to a smart TV", MainMiraFragment.class.getName()},
                {"Mirror to a player app", MainPlayerFragment.class.getName()}};
        for (String[] shortcut : shortcuts) {
            // Back from home opens the exit screen, and back from the shortcut's target returns to
            // the home host.
            back(activity);
            assertEquals(ExitFragment.class, Flow.shown(activity).getClass());
            assertEquals(shortcut[1], tap(activity, shortcut[0]).getName());
            back(activity);
            assertEquals(HostFragment.class, Flow.shown(activity).getClass());
        }
        // A third pass through the exit screen, this time for the audio shortcut, which must open
        // folders set to audio.
        back(activity);
        assertEquals(FoldersFragment.class, tap(activity, "Cast audio"));
        assertEquals(ViewType.Audios, ((FoldersFragment) Flow.shown(activity)).viewType);
        back(activity);
        assertEquals(ExitFragment.class, Flow.shown(activity).getClass());
        // Exit must finish the activity rather than navigate.
        tap(activity, "Exit");
        assertTrue(activity.isFinishing());
    }

    /** From Android 13 there is no storage permission to ask for: Cast images asks for the image and video media, and their grant opens the image folders. */
    @Test
    public void exitScreensCastImagesAsksForTheMediaPermissions() throws Exception {
        // No permission is granted here, so Cast images must ask. The Allow tap lands on the app's
        // own dialog, and the system request that follows is read from the shadow.
        Activity activity = Flow.toHome();
        back(activity);
        assertEquals(ExitFragment.class, Flow.shown(activity).getClass());
        assertTrue(Flow.clickText(activity, "Cast images"));
        Flow.idle(500);
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Allow"));
        Flow.idle(500);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        assertArrayEquals(media, request.requestedPermissions);
        // Granting in the shadow before handing back the 0 (granted) codes keeps later permission
        // checks consistent with that result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media);
        activity.onRequestPermissionsResult(request.requestCode, media, new int[] {0, 0});
        Flow.idle(1500);
        assertEquals(ViewType.Images, ((FoldersFragment) Flow.shown(activity)).viewType);
    }

    @Test
    public void crashScreenRestartsTheApp() {
        // setup takes the activity through create, start and resume, so its views exist to click.
        Activity crash = Robolectric.buildActivity(CrashActivity.class).setup().get();
        crash.findViewById(R.id.crash_restart).performClick();
        Intent restart = shadowOf(crash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must clear the old task, not stack on top of it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(crash.isFinishing());
    }
}
