/*
 * Drives the cast side's device flows through the app's screens: open the picker from the video
 * list, tap the TV named TvStandIn.NAME, answer its pairing dialog, then check the view model's
 * connectedDevice, the latest toast and what the TvStandIn reports running. The helpers texts and
 * find walk a dialog's view tree recursively, and CastHomeTest reuses texts. Every click is
 * followed by Flow.idle so that queued work and dialogs settle before ShadowDialog.getLatestDialog
 * is read. Each lookup depends on the dialog it wants being the most recent one shown.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.TvStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/** The cast side's TV: discovered on this machine (the TV stand-in), picked, paired, disconnected, its apps launched. */
public class CastDeviceTest extends AppTest {

    /** From home: the Cast tab, the Videos card (media permission granted), then the list's cast icon. */
    private static Activity openPickerFromVideoList() throws Exception {
        // Reuses MediaCastTest's path to the video list, which leaves MainVideosFragment shown, so
        // the cast icon below is looked up in that fragment's view.
        Activity activity = MediaCastTest.openVideos();
        Flow.shown(activity).getView().findViewById(R.id.ivCastIcon).performClick();
        // The wait lets discovery fill the picker before callers read the latest dialog.
        Flow.idle(1000);
        return activity;
    }

    /** The texts shown in a view tree, one a line. */
    static String texts(View view) {
        // A hidden view contributes nothing, and neither does its subtree, so the result holds
        // only what a user could see.
        if (!view.isShown()) return "";
        StringBuilder out = new StringBuilder();
        // Every TextView subclass, such as Button or EditText, adds its text, and a group's
        // children follow in order, depth first.
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void castIconOpensThePickerListingTheTvOnThisMachine() throws Exception {
        openPickerFromVideoList();
        // The picker is whichever dialog opened last; any dialog shown after it would take its
        // place here.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        String shown = texts(picker.getWindow().getDecorView());
        // The count in the header shows that discovery found exactly one device, the TV on this
        // machine.
        assertTrue(shown, shown.contains("Available devices (1)") && shown.contains(TvStandIn.NAME));

        // Its filter: the protocols sheet; Apply searches again with the ones checked.
        assertTrue(Flow.clickText(picker.getWindow().getDecorView(), "Filter"));
        Flow.idle(500);
        // After the Filter tap, the protocols sheet is the latest dialog, above the picker.
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(texts(filter.getWindow().getDecorView()).contains("Google Cast"));
        assertTrue(Flow.clickText(filter.getWindow().getDecorView(), "Apply"));
        Flow.idle(1000);
        // The latest dialog is read again rather than reusing the old picker reference, since
        // Apply's new search may show a fresh one.
        shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, !filter.isShowing() && shown.contains("Available devices (1)"));
    }

    /** On the open pairing code dialog: types the key and taps OK. */
    static void enterPairingKey(String key) {
        // The cast to AlertDialog is needed for getButton; any other dialog type here fails with
        // ClassCastException.
        AlertDialog codeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(codeDialog.isShowing());
        ((EditText) find(codeDialog.getWindow().getDecorView(), EditText.class)).setText(" " + key + " ");
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the pairing attempt to finish and for its toast to appear.
        Flow.idle(1000);
    }

    /**
     * Returns the first view that is an instance of type, depth first, checking the view itself
     * before its children, or null when none matches. Unlike texts, it searches hidden views too.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pickingTheTvPairsWithThePinItShowsAndAWrongPinFails() throws Exception {
        Activity activity = openPickerFromVideoList();
        MainVideosFragment list = (MainVideosFragment) Flow.shown(activity);
        TvStandIn tv = TvStandIn.onThisMachine();

        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TvStandIn.NAME));
        Flow.idle(1000);
        // The PIN is read only after the tap, once the TV has begun pairing.
        String pin = tv.pinShown();
        // Picks a key that can never match: if the TV shows 0000 the test types 0001, and for any
        // other PIN it types 0000.
        enterPairingKey(pin.equals("0000") ? "0001" : "0000");
        assertEquals("connection failed", ShadowToast.getTextOfLatestToast());
        // A failed pairing must leave no device in the view model.
        assertNull(list.getDeviceViewModel().connectedDevice);

        // Reopens the picker for a second attempt, this time with the right PIN.
        list.getView().findViewById(R.id.ivCastIcon).performClick();
        Flow.idle(1000);
        ConnectableDevice device = pickTvAndPair(list);
        assertTrue(device != null && device.isConnected() && TvStandIn.NAME.equals(device.getFriendlyName()));
        assertEquals("connection made", ShadowToast.getTextOfLatestToast());
    }

    /** On the open picker: taps the TV stand-in and types the PIN it shows; answers the view model's device. */
    private static ConnectableDevice pickTvAndPair(MainVideosFragment list) {
        pickTvAndPair();
        // Read after the helper's idle, so the view model has had time to record the paired
        // device.
        return list.getDeviceViewModel().connectedDevice;
    }

    /**
     * Expects the picker to be the latest dialog. It taps the TV's name, waits for the pairing
     * dialog, then enters the PIN reported by TvStandIn.onThisMachine.
     */
    private static void pickTvAndPair() {
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TvStandIn.NAME));
        Flow.idle(1000);
        enterPairingKey(TvStandIn.onThisMachine().pinShown());
    }

    @Test
    public void theCastHubLaunchesNetflixAndTheBrowserOnTheTv() throws Exception {
        Activity activity = Flow.toHome();
        assertTrue(Flow.clickText(activity, "Cast"));
        Flow.idle(1000);
        // btn_mode opens the cast hub, MainFragment, which holds the Netflix and TV browser rows.
        activity.findViewById(R.id.btn_mode).performClick();
        Flow.idle(1000);
        MainFragment hub = (MainFragment) Flow.shown(activity);
        TvStandIn tv = TvStandIn.onThisMachine();

        // With no TV yet, Netflix asks for one first, then launches on it; a second tap closes it.
        assertTrue(Flow.clickText(activity, "Netflix"));
        Flow.idle(1000);
        // No TV is connected yet, so the Netflix tap opens the picker first; pairing then lets the
        // launch go ahead.
        pickTvAndPair();
        // Polls because the launch is asynchronous, and both the TV's running app and the hub's
        // launch session must be set.
        assertTrue(MediaCastTest.waitFor(() -> "netflix".equals(tv.runningApp()) && hub.getLaunchSession() != null));
        assertTrue(hub.getViewModel().connectedDevice.isConnected());
        // The second tap, made while a launch session is held, closes the app, so nothing runs on
        // the TV.
        assertTrue(Flow.clickText(activity, "Netflix"));
        assertTrue(MediaCastTest.waitFor(() -> tv.runningApp() == null));

        assertTrue(Flow.clickText(activity, "TV browser"));
        assertTrue(MediaCastTest.waitFor(() -> "browser".equals(tv.runningApp())));
        assertEquals("https://www.google.com/", tv.appContent());

        // With the TV connected, its media buttons open the media lists.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO);
        // The permissions were granted just before, so the Videos button goes straight to the list
        // without asking.
        assertTrue(Flow.clickText(activity, "Videos"));
        Flow.idle(1000);
        assertEquals(MainVideosFragment.class, Flow.shown(activity).getClass());
        // The list learns which media to show from its viewType argument.
        assertEquals(model.ViewType.Videos, Flow.shown(activity).requireArguments().getSerializable("viewType"));
    }

    @Test
    public void disconnectingAfterConfirmLeavesTheTvAndReopensThePicker() throws Exception {
        Activity activity = openPickerFromVideoList();
        MainVideosFragment list = (MainVideosFragment) Flow.shown(activity);
        // Pairs first, so the next tap on the cast icon asks to disconnect instead of opening the
        // picker.
        ConnectableDevice device = pickTvAndPair(list);
        assertTrue(device.isConnected());

        list.getView().findViewById(R.id.ivCastIcon).performClick();
        Flow.idle(500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("Disconnect from the TV?"));
        assertTrue(Flow.clickText(confirm.getWindow().getDecorView(), "Disconnect"));
        Flow.idle(1000);
        // Confirming must both close the dialog and disconnect the same ConnectableDevice object
        // that was paired.
        assertTrue(!confirm.isShowing() && !device.isConnected());
        assertNull(list.getDeviceViewModel().connectedDevice);
        // Once disconnected, the picker opens again and still finds the one TV.
        String picker = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(picker, picker.contains("Available devices (1)"));
    }
}
