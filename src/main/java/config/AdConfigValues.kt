/*
 * Process-wide mutable ad and app settings held in one object; most fields carry @JvmField, so
 * Java code reads and writes them directly. Many screen-facing names are only getters over a few
 * fields. Changing isPremium, isOneTimePurchase, adsEnabled or a variant string therefore changes
 * every alias at once. The check helpers decide whether ads can render and be requested.
 * loadInterstitial combines them with the flags before it starts a preload. Nothing here is
 * synchronized.
 */
package config

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import ads.InterstitialLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.UserMessagingPlatform
import screen.mirrorCast.screencast.R

/**
 * Ad settings for the whole app: the values remote config delivers (RemoteConfigCompleteListener
 * copies them in; until then, and when the fetch fails, the defaults below hold), the premium and
 * click-limit state that gates every ad, and the preloaded interstitial.
 */
object AdConfigValues {

    // ---- remote config values (defaults are the app's own) ----

    @JvmField
    var showLanguageScreen = true

    @JvmField
    var nativeCTAColor = "#4942EA"

    @JvmField
    var nativeCTARoundness = 0.5f

    @JvmField
    var nativeADBGColor = "#FFFFFF"

    /** Native ad variant per screen: "0" hides the slot, others pick the layout ("1a", "2a", "3a" ...). */
    @JvmField
    var exitScreenNativeVariant = "1a"

    @JvmField
    var browserNativeVariant = "1a"

    @JvmField
    var playerNativeVariant = "1a"

    @JvmField
    var miraNativeVariant = "1a"

    @JvmField
    var languageNativeVariant = "1a"

    @JvmField
    var homeNativeCastVariant = "1a"

    @JvmField
    var homeNativeMirrorVariant = "1a"

    @JvmField
    var settingNativeVariant = "1a"

    @JvmField
    var imageViewScreenNativeVariant = "1a"

    @JvmField
    var filePreviewScreenNativeVariant = "1a"

    @JvmField
    var isExitNativeIsPreloaded = false

    /** Banner mode from "bannerADRemoteValue"; 0 shows no banner. */
    @JvmField
    var bannerMode = 1

    /**
     * When false, loadInterstitial returns at once, so no interstitial is preloaded.
     */
    @JvmField
    var showAdmobInter = true

    /** Ad clicks after which ads stop until the click time stamp is older than [rewardDuration]. */
    @JvmField
    var adClickThreshold = 3

    @JvmField
    var adsShowTimeThreshold = 0.0

    /** Whether the guided tours (spotlights) run, from "showSpotLight". */
    @JvmField
    var SPOTLIGHT_ENABLED = true

    @JvmField
    var shotLightShouldGoToMira = false

    // ---- premium, click limit and ad state ----

    @JvmField
    var isPremium = false

    /**
     * A separate flag from isPremium: the adsBlocked group of getters reads this one, and the
     * adsDisabled group reads isPremium.
     */
    @JvmField
    var isOneTimePurchase = false

    /** False once the ad click limit is reached, until [rewardDuration] has passed. */
    @JvmField
    var adsEnabled = true

    @JvmField
    var adClickCount = 0

    @JvmField
    var rewardClickCount = 0

    /** Time after the last counted ad click before ads show again: three hours. */
    @JvmField
    var rewardDuration = 3 * 60 * 60 * 1000L

    /**
     * While this is non-null, loadInterstitial starts no new load, so it must be set back to null
     * after use before another ad can be preloaded.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** True while a full-screen ad (interstitial or rewarded) is on screen. */
    @JvmField
    var isAdShowing = false

    /** True until the splash has handed over to the app. */
    @JvmField
    var splashPending = true

    @JvmField
    var splashAdEnabled = true

    @JvmField
    var splashAdFailed = false

    @JvmField
    var premiumScreenOpen = false

    @JvmField
    var adsSkipped = false

    @JvmField
    var skipAds = false

    @JvmField
    var bannerDisabled = false

    @JvmField
    var bannerSuppressed = false

    @JvmField
    var counter = 0

    @JvmField
    var adInProgress = false

    @JvmField
    var loadedAd: Any? = null

    @JvmField
    var adLoadDone = false

    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    var nativeAdLoaded = false

    @JvmField
    var keepNextButtonIcon = false

    @JvmField
    var spotlightAdvancedSettings = false

    @JvmField
    var AD_HOME_SEARCH_NATIVE = true

    // ---- the same values under the names the screens read them by ----

    var showSpotLight: Boolean
        get() = SPOTLIGHT_ENABLED
        set(value) { SPOTLIGHT_ENABLED = value }

    /**
     * Both read SPOTLIGHT_ENABLED, so through these names the tours cannot be on for one screen
     * and off for another.
     */
    val spotlightEnabled: Boolean get() = SPOTLIGHT_ENABLED
    val spotlightMirrorEnabled: Boolean get() = SPOTLIGHT_ENABLED

    /**
     * Five names for isPremium. All read the same field, so setting isPremium switches them
     * together.
     */
    val isBillingPremium: Boolean get() = isPremium
    val adsDisabled: Boolean get() = isPremium
    val hideNativeAds: Boolean get() = isPremium
    val castAdsDisabled: Boolean get() = isPremium
    val timeLimitDisabled: Boolean get() = isPremium

    @JvmStatic
    val adsBlocked: Boolean get() = isOneTimePurchase
    val nativeAdsPaused: Boolean get() = isOneTimePurchase
    val castAdsHidden: Boolean get() = isOneTimePurchase
    val isTestMode: Boolean get() = isOneTimePurchase

    /**
     * Four read-only names for adsEnabled; once the click limit sets it false, all four turn false
     * together.
     */
    val shouldShowAd: Boolean get() = adsEnabled
    val nativeAdsEnabled: Boolean get() = adsEnabled
    val castAdsEnabled: Boolean get() = adsEnabled
    val nativeEnabled: Boolean get() = adsEnabled

    /**
     * Reads and writes adsEnabled itself, so setting it false turns ads off just as adsEnabled =
     * false does.
     */
    var rewardExpired: Boolean
        get() = adsEnabled
        set(value) { adsEnabled = value }

    val maxAdClicks: Int get() = adClickThreshold

    /**
     * Each name reads one per-screen variant string, so a "0" that hides the slot for that screen
     * also reaches these names.
     */
    val exitNativeType: String get() = exitScreenNativeVariant
    val nativeAdMode: String get() = homeNativeMirrorVariant
    val adVariant: String get() = homeNativeCastVariant
    val nativeMainTag: String get() = homeNativeCastVariant
    val nativeAdsFlag: String get() = settingNativeVariant
    val adUnitId: String get() = languageNativeVariant
    val adSlot: String get() = playerNativeVariant

    /**
     * These seven names all return the CTA color string, and the next seven all return the
     * roundness value.
     */
    val nativeCtaColor: String get() = nativeCTAColor
    val nativeAdsStyle: String get() = nativeCTAColor
    val browserNativeConfig: String get() = nativeCTAColor
    val adTitle: String get() = nativeCTAColor
    val adPlacement: String get() = nativeCTAColor
    val exitNativeAdText: String get() = nativeCTAColor
    val nativeMainKey: String get() = nativeCTAColor

    val nativeCtaRadius: Float get() = nativeCTARoundness
    val nativeAdsScale: Float get() = nativeCTARoundness
    val browserNativeSize: Float get() = nativeCTARoundness
    val adScale: Float get() = nativeCTARoundness
    val adRatio: Float get() = nativeCTARoundness
    val exitNativeAdTextSize: Float get() = nativeCTARoundness
    val nativeMainRatio: Float get() = nativeCTARoundness

    val backgroundColor: String get() = nativeADBGColor

    // ---- checks and loads ----

    /** Ads render in a WebView: without an installed WebView no ad is requested or shown. */
    @JvmStatic
    fun isWebViewAvailable(context: Context): Boolean {
        try {
            // From Android O (API 26) the platform reports whichever WebView package is in use.
            // Earlier versions, or a null answer, fall through to the single fixed package name
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && WebView.getCurrentWebViewPackage() != null) {
                return true
            }
        } catch (e: RuntimeException) {
            // No WebView provider could be loaded; fall back to the package check.
        }
        return try {
            // Flags 0 asks only for basic package info. NameNotFoundException means that package
            // is not installed, and the method answers false.
            context.packageManager.getPackageInfo("com.google.android.webview", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Same answer as isWebViewAvailable, under a second name.
     */
    @JvmStatic
    fun isWebViewInstalled(context: Context): Boolean = isWebViewAvailable(context)

    /** Whether ads may be requested for this activity: it is alive and consent (UMP) allows ads. */
    @JvmStatic
    fun canShowAds(activity: Activity): Boolean =
        !activity.isFinishing && UserMessagingPlatform.getConsentInformation(activity).canRequestAds()

    /**
     * Same answer as canShowAds, under a second name.
     */
    @JvmStatic
    fun canShowAd(activity: Activity): Boolean = canShowAds(activity)

    /** Preloads the interstitial into [interstitialAd], unless one is held, the user is premium or ads are off. */
    @JvmStatic
    fun loadInterstitial(activity: Activity) {
        // The checks run in order and stop at the first that fails, so consent is queried only
        // when the flags allow an ad. For example, with isPremium true the call returns before UMP
        // is asked.
        if (!showAdmobInter || interstitialAd != null || isPremium || !adsEnabled || !canShowAds(activity)) return
        // The load is asynchronous and its outcome goes to InterstitialLoadCallback, so this
        // method itself never changes interstitialAd.
        InterstitialAd.load(
            activity,
            activity.getString(R.string.ads_interstitial_id),
            AdRequest.Builder().build(),
            InterstitialLoadCallback(activity, 1)
        )
    }
}
