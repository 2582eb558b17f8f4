/*
 * Drives the player screen of a live cast to the TvStandIn in two ways. The first test opens the
 * queue sheet from the playlist count, reorders it with a long-press drag, skips to the new next
 * entry and picks an entry. The second adds streaming time with a rewarded ad and lets the
 * countdown run until it ends the cast. Each test writes videos into
 * MediaCastTest.MediaStoreStandIn, walks to the video list and casts through MediaCastTest's
 * helpers. It then moves the main looper with Flow.idle while the TV answers on its own threads.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.service.TvStandIn;
import com.connectsdk.service.capability.MediaControl;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

/** The cast queue sheet of the player screen, and the free-time limit on a cast. */
public class CastQueueTest extends AppTest {

    @Before
    public void mediaStore() {
        // Registered before each test so the files written by MediaCastTest.video have a provider
        // to be inserted into and listed from.
        Robolectric.setupContentProvider(MediaCastTest.MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @After
    public void noFill() {
        // MobileAds.testFill is static, so it is reset after each test; left true, a later test
        // would get a delivered rewarded ad it never asked for.
        MobileAds.testFill = false;
    }

    private static String names(List<File> files) {
        // Names joined by single spaces in list order, so one string comparison checks the whole
        // queue order; an empty list gives "".
        StringBuilder names = new StringBuilder();
        for (File file : files) names.append(file.getName()).append(' ');
        return names.toString().trim();
    }

    /** Presses the row, holds it past the long-press time, drags it by dy (past the top of the row it goes above) and lets go. */
    private static void drag(RecyclerView list, View row, float dy) {
        // Every event shares this down time, so the RecyclerView reads the down, the moves and the
        // up as one gesture.
        long down = SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A full second of looper time passes the long-press timeout, so the drag has started
        // before the first move arrives.
        Flow.idle(1000);
        // Four moves of dy/4 each: with dy = -1.3 row heights the finger rises 0.325, 0.65, 0.975
        // and 1.3 heights, ending beyond the centre of the row above.
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
            Flow.idle(100);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        // Lets the drop settle and the reorder reach the list before the caller reads it.
        Flow.idle(1000);
    }

    @Test
    public void queueSheetReordersWhatTheTvPlaysNextAndPicksAnEntry() throws Exception {
        // The dates run newest to oldest from beach to dog, the same order the queue is expected
        // to start in below.
        MediaCastTest.video("Movies", "beach.mp4", 60, 2000).setLastModified(1_700_000_000_000L);
        MediaCastTest.video("Movies", "cat.mp4", 30, 1000).setLastModified(1_600_000_000_000L);
        MediaCastTest.video("Movies", "dog.mp4", 20, 1000).setLastModified(1_500_000_000_000L);
        Activity activity = MediaCastTest.openVideos();
        TvStandIn tv = TvStandIn.onThisMachine();
        FilesPreviewFragment player = MediaCastTest.castFromList(activity, "beach.mp4");
        assertEquals("beach.mp4 cat.mp4 dog.mp4", names(player.getConnectionManager().getFileList().getValue()));

        // The playlist count opens the sheet; dog is dragged one row up, above cat.
        player.binding.tvTotalTime.performClick();
        Flow.idle(1000);
        // The latest dialog is the sheet just opened; its rows are read from its own RecyclerView.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recyclerView);
        String shown = CastDeviceTest.texts(rows);
        assertTrue(shown, shown.startsWith("beach.mp4\n") && shown.indexOf("cat.mp4") < shown.indexOf("dog.mp4"));
        // Child 2 is dog's row: the sheet holds three rows, shown from the top.
        View dog = rows.getChildAt(2);
        drag(rows, dog, -1.3f * dog.getHeight());
        // The drag reorders the connection manager's file list itself, not only the sheet's rows,
        // and the skip below depends on that.
        assertEquals("beach.mp4 dog.mp4 cat.mp4", names(player.getConnectionManager().getFileList().getValue()));
        sheet.dismiss();
        Flow.idle(500);

        // Next from beach is now dog, fetched from the app's server.
        player.binding.ivSkipNext.performClick();
        // Dog follows beach only because of the reorder; in the first order Next would have sent
        // cat.
        assertTrue(MediaCastTest.waitFor(() -> tv.mediaUrl() != null && tv.mediaUrl().endsWith("/dog.mp4")
                && tv.playState() == MediaControl.PlayStateStatus.Playing));

        // Picking cat in the sheet makes it the player's current file.
        player.binding.tvTotalTime.performClick();
        Flow.idle(1000);
        // One tap on cat's row both switches the player's current file and closes the sheet.
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "cat.mp4"));
        Flow.idle(1000);
        assertEquals("cat.mp4", player.currentFile.getName());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRewardedAdRunsTheCastCountdownAndZeroEndsTheCast() throws Exception {
        // An hour-long film cannot finish during the 30 minutes of looper time run below, so only
        // the countdown can stop the cast.
        MediaCastTest.video("Movies", "film.mp4", 3600, 2000);
        Activity activity = MediaCastTest.openVideos();
        TvStandIn tv = TvStandIn.onThisMachine();
        FilesPreviewFragment player = MediaCastTest.castFromList(activity, "film.mp4");
        assertTrue(MediaCastTest.waitFor(() -> tv.playState() == MediaControl.PlayStateStatus.Playing));

        // The player's time left opens the add-time sheet; a delivered rewarded ad adds 15 minutes.
        player.binding.txtTimeOut.performClick();
        Flow.idle(500);
        // Set after the sheet opens and before Add time, so the ad is delivered on that tap.
        MobileAds.testFill = true;
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add time"));
        Flow.idle(2000);
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Screen_Cast_2024", Context.MODE_PRIVATE);
        // The -1 default makes a missing value fail the range check. The range allows the 900,000
        // ms from the ad on top of what was left, at most 1,800,000 in all, less the few seconds
        // counted down since.
        long left = prefs.getLong("STREAMING_TIME_LEFT", -1);
        assertTrue("time left " + left, left > 1_700_000L && left <= 1_800_000L);

        // The countdown runs while the TV plays; at zero the media is closed on the TV.
        Flow.idle(600_000);
        left = prefs.getLong("STREAMING_TIME_LEFT", -1);
        assertTrue("time left " + left, left > 1_100_000L && left <= 1_200_000L);
        assertEquals(MediaControl.PlayStateStatus.Playing, tv.playState());
        // Twenty more minutes outlast any balance that can be left (1,200,000 at most), so the
        // countdown reaches zero, closes the media and stores exactly 0.
        Flow.idle(1_200_000);
        assertTrue(MediaCastTest.waitFor(() -> tv.mediaUrl() == null && tv.playState() == MediaControl.PlayStateStatus.Idle));
        assertEquals(0L, prefs.getLong("STREAMING_TIME_LEFT", -1));
    }
}
