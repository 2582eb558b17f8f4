/*
 * Runs the first-start flow to the premium screen and checks what a purchase tap does to the
 * billing state. That state lives in static fields of BillingClient, BillingManager, BillingState
 * and AdConfigValues, so freshBilling resets it on both sides of each test.
 * BillingClient.ownedPurchases decides the result: while it is empty the tap leaves the user
 * unpaid, and when it lists a "premium" purchase the tap stores IS_USER_PREMIUM, turns
 * premiumLiveData on and disables ads.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ads.BillingManager;
import ads.PriceDetail;
import billing.BillingState;
import config.AdConfigValues;
import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;

/** The premium screen after onboarding: benefits and the store's price; buying never pays unless a purchase exists. */
public class PremiumTest extends AppTest {

    /** As in a new process: no billing connection, no price yet, unpaid, and the user owns nothing. */
    @Before
    @After
    public void freshBilling() {
        // Running as both @Before and @After means each test starts clean, even when an earlier
        // test in the same process changed these fields.
        BillingClient.ownedPurchases.clear();
        BillingManager.billingClient = null;
        BillingManager.premiumConnected = false;
        BillingManager.priceDetailState.setValue(new PriceDetail("", 0, ""));
        BillingState.premiumLiveData.setValue(false);
        AdConfigValues.isPremium = false;
    }

    private static Activity premiumScreen() throws Exception {
        Activity activity = Flow.pickLanguage(Flow.startAndContinue(), "English");
        Flow.finishOnboarding(activity);
        // Finishing onboarding must land on this screen; a test fails here rather than on a
        // missing view.
        assertEquals(PremiumFragmentOne.class, Flow.shown(activity).getClass());
        return activity;
    }

    private static SharedPreferences appPrefs() {
        // The app's own preferences file, where the premium flag is stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Screen_Cast_2024", Context.MODE_PRIVATE);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsBenefitsAndPriceAndBuyingLeavesTheUserUnpaid() throws Exception {
        Activity activity = premiumScreen();
        PremiumFragmentOne premium = (PremiumFragmentOne) Flow.shown(activity);
        ViewPager2 pages = premium.getBinding().viewPager;
        // pages holds one pair of texts per pager page; the cast from the LiveData value is
        // unchecked, which is why the warning is suppressed.
        Pair<?, ?> page = ((List<Pair<?, ?>>) premium.pages.getValue()).get(pages.getCurrentItem());
        String screen = Start.describe(activity);
        assertEquals(4, pages.getAdapter().getItemCount());
        // Both texts of the current page and the purchase label with its price must be among the
        // visible texts.
        assertTrue(screen, screen.contains((String) page.getFirst()) && screen.contains((String) page.getSecond())
                && screen.contains("Buy premium for $4.99"));

        activity.findViewById(R.id.tv_purchase).performClick();
        Flow.idle(500);
        assertEquals(false, BillingManager.purchaseState.getValue());
        // The default true makes this pass only when the key exists and is stored false.
        assertFalse(appPrefs().getBoolean("IS_USER_PREMIUM", true));
        assertEquals(false, BillingState.premiumLiveData.getValue());
        assertFalse(AdConfigValues.INSTANCE.getAdsDisabled());
    }

    @Test
    public void buyingAnOwnedPremiumTurnsPremiumOnAndAdsOff() throws Exception {
        Activity activity = premiumScreen();
        // Added after the screen is up but before the tap, so only the purchase step sees it.
        BillingClient.ownedPurchases.add(new Purchase("{\"productId\":\"premium\",\"purchaseToken\":\"owned\"}", ""));

        activity.findViewById(R.id.tv_purchase).performClick();
        Flow.idle(500);
        // The default false makes this pass only when true was actually stored.
        assertTrue(appPrefs().getBoolean("IS_USER_PREMIUM", false));
        assertEquals(true, BillingState.premiumLiveData.getValue());
        assertTrue(AdConfigValues.INSTANCE.getAdsDisabled());
    }
}
