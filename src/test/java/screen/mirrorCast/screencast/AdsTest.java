/*
 * Robolectric tests of the ad flow, each starting from reset process state, because freshProcess
 * runs both before and after every test. Tests drive the app through Flow and Start and flip
 * MobileAds.testFill to choose between no fill and delivered ads. They then check which screens,
 * ad views and config values appear.
 */
package screen.mirrorCast.screencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ads.BillingManager;
import ads.NativeAdController;
import app.ui.util.AdState;
import config.AdConfigValues;
import remoteconfig.AdsConfig;
import screen.mirrorCast.screencast.onboarding.ScrollingOnBoardParentFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.LanguageFragment;

/** The app's ad flow against the ad stand-in (no fill unless the test asks) and the remote config stand-in. */
public class AdsTest extends AppTest {

    /** As on a device with WebView (ads need it) in a new process: billing asks afresh, no ad held or loading. */
    @Before
    @After
    public void freshProcess() {
        // Registering a WebView package with the shadow package manager makes the device report
        // WebView as installed.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(webView);
        // These static fields outlive a single test, so they are cleared on both sides to keep one
        // test's ad state from reaching the next.
        BillingManager.billingClient = null;
        MobileAds.testFill = false;
        AdState.nativeAd = null;
        NativeAdController.isLoading = false;
        AdConfigValues.interstitialAd = null;
        AdsConfig.INSTANCE.getState().setValue(null);
    }

    @Test
    public void withNoFillTheLanguageScreenHidesItsAdSlotAndTheFlowGoesOn() throws Exception {
        // Even with no fill, the language screen must follow the splash and keep its bottom ad
        // container hidden.
        Activity activity = Flow.startAndContinue();
        assertEquals(LanguageFragment.class, Flow.shown(activity).getClass());
        assertFalse(activity.findViewById(R.id.nativeContainerBottom).isShown());
        Activity recreated = Flow.pickLanguage(activity, "English");
        assertEquals(ScrollingOnBoardParentFragment.class, Flow.shown(recreated).getClass());
    }

    @Test
    public void deliveredAdsShowAtTheSplashAndOnTheLanguageScreen() throws Exception {
        MobileAds.testFill = true;
        Activity activity = Flow.startAndContinue();
        // The idle second lets the filled native ad attach under ad_view_1 before the checks run.
        Flow.idle(1000);
        assertEquals(LanguageFragment.class, Flow.shown(activity).getClass());
        assertTrue(AdConfigValues.adInProgress);
        assertNull(AdConfigValues.interstitialAd);
        ViewGroup adFrame = activity.findViewById(R.id.ad_view_1);
        assertTrue(adFrame.isShown());
        assertTrue(adFrame.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void remoteConfigPutsTheAppDefaultsIntoTheAdSettings() throws Exception {
        // Starts the app without walking any screen; the config state reaching TRUE shows the
        // defaults were copied into AdConfigValues.
        Start.launch();
        Flow.idle(1000);
        assertEquals(Boolean.TRUE, AdsConfig.INSTANCE.getState().getValue());
        assertEquals(1, AdConfigValues.bannerMode);
        assertEquals("1a", AdConfigValues.languageNativeVariant);
        assertEquals(3, AdConfigValues.adClickThreshold);
        assertEquals(0.5f, AdConfigValues.nativeCTARoundness, 0f);
        assertTrue(AdConfigValues.showAdmobInter);
    }
}
