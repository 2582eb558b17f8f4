/*
 * Sends the activity a new intent carrying action_key to stand for a tap on the time-warning
 * notification, which shows the add-time sheet. It then checks the stored streaming time after Add
 * time, first with no ad and then with a delivered one. MobileAds.testFill decides whether the
 * rewarded ad is delivered. timeLeft reads the stored balance and falls back to 900,000 ms when
 * none is saved.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Free streaming time: the add-time sheet, its rewarded ad, and the time-warning notification's tap. */
public class FreeTimeTest extends AppTest {

    @After
    public void noFill() {
        // The flag is static; it is reset so later tests start with no ad to show.
        MobileAds.testFill = false;
    }

    private static long timeLeft() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Screen_Cast_2024", Context.MODE_PRIVATE)
                .getLong("STREAMING_TIME_LEFT", 900000L);
    }

    @Test
    public void notificationTapOpensTheSheetAndARewardedAdAddsFifteenMinutes() throws Exception {
        Activity activity = Flow.toHome();
        // The extra the notification's tap carries; the app answers it by showing the sheet.
        Start.controller.newIntent(new Intent(activity, activity.getClass()).putExtra("action_key", true));
        Flow.idle(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        // Without an ad to show, nothing is added.
        assertTrue(Flow.clickText(sheet.getWindow().getDecorView(), "Add time"));
        Flow.idle(2000);
        // Still 900,000 ms: Add time with no ad to show left the balance alone.
        assertEquals(900000L, timeLeft());

        // The first sheet closed on its tap, so the intent is sent again to bring it back.
        Start.controller.newIntent(new Intent(activity, activity.getClass()).putExtra("action_key", true));
        Flow.idle(500);
        MobileAds.testFill = true;
        assertTrue(Flow.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add time"));
        Flow.idle(2000);
        // 900,000 plus the ad's 900,000 ms (15 minutes).
        assertEquals(1800000L, timeLeft());
    }
}
