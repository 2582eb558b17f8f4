/*
 * Keeps ad and cast state as process-wide fields on one object, so every screen reads and writes
 * the same values without passing them around. Many properties are only further names for one
 * backing field, and writing through any of them changes what all the others read. The ad part
 * holds the preloaded ad objects, the placement used in event names and a single batch listener.
 * The cast part holds the Connect SDK player, control and launch session, plus the shared queue
 * and the index and kind of what plays.
 */
package app.ui.util

import androidx.lifecycle.MutableLiveData
import app.ui.ads.AdsLoadListener
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.sessions.LaunchSession
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import ads.NativeAdController
import config.AdConfigValues
import java.io.File

/**
 * State shared across screens for the life of the process: the preloaded ads and their flags, and
 * the cast session (player, queue, position, play state) that the mini player bars show.
 */
object AdState {

    // ---- ads ----

    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    var rewardedAd: RewardedAd? = null

    /** The ad placement (screen prefix) the current native ad is loaded for; used in event names. */
    @JvmField
    var adPlacement: String = ""

    @JvmField
    var currentAd: Any? = null

    @JvmField
    var adLoading = false

    @JvmField
    var adShowing = false

    @JvmField
    var adLoaded = false

    @JvmField
    var adClicked = false

    @JvmField
    var adFailed = false

    @JvmField
    var adDismissed = false

    @JvmField
    var adStage = 0

    @JvmField
    var rewardedShown = false

    /** The screen told when a batch of native ads has loaded (an onboarding ad page, the language screen). */
    @JvmField
    var nativeAdsListener: AdsLoadListener? = null

    @JvmField
    val adsVisibleState = MutableLiveData<Boolean>()

    /** The preloaded native ad, under the names the screens read it by. */
    var cachedNativeAd: NativeAd?
        get() = nativeAd
        set(value) { nativeAd = value }

    /**
     * This is the same field as cachedNativeAd and browserNativeAd, so setting it replaces the ad
     * that every other name returns, and setting null clears all three.
     */
    var currentNativeAd: NativeAd?
        get() = nativeAd
        set(value) { nativeAd = value }

    val browserNativeAd: NativeAd?
        get() = nativeAd

    /** The preloaded interstitial, kept in [AdConfigValues.interstitialAd]. */
    var interstitial
        get() = AdConfigValues.interstitialAd
        set(value) { AdConfigValues.interstitialAd = value }

    /** The native ads loaded in a batch, keyed by load order; the flag tells whether one was handed out. */
    fun getCache() = NativeAdController.adCache

    /** The placement prefix, under the names the screens set it by. */
    var prefix: String
        get() = adPlacement
        set(value) { adPlacement = value }

    /**
     * All the placement names share adPlacement. After screenName = "home", prefix, cachePrefix
     * and nativeAdTag all read "home".
     */
    var screenPrefix: String
        get() = adPlacement
        set(value) { adPlacement = value }

    var cachePrefix: String
        get() = adPlacement
        set(value) { adPlacement = value }

    var screenTag: String
        get() = adPlacement
        set(value) { adPlacement = value }

    var screenName: String
        get() = adPlacement
        set(value) { adPlacement = value }

    val nativeAdTag: String
        get() = adPlacement

    /** The batch listener, under the names the screens register themselves by. */
    var activeFragment: AdsLoadListener?
        get() = nativeAdsListener
        set(value) { nativeAdsListener = value }

    /**
     * Only one listener is kept. Registering a screen under any of these names drops the one
     * registered before, whatever name that one used.
     */
    var currentFragment: AdsLoadListener?
        get() = nativeAdsListener
        set(value) { nativeAdsListener = value }

    var languageFragment: AdsLoadListener?
        get() = nativeAdsListener
        set(value) { nativeAdsListener = value }

    // ---- screens ----

    @JvmField
    var isSpotlightActive = false

    /**
     * Reads and writes isSpotlightActive, so the two names never disagree.
     */
    var isSpotlightShowing: Boolean
        get() = isSpotlightActive
        set(value) { isSpotlightActive = value }

    @JvmField
    var navigateToSettings = false

    @JvmField
    var languageChangedFromSettings = false

    @JvmField
    var isStreaming = false

    @JvmField
    var browserOpened = false

    @JvmField
    var isMainPlayerShown = false

    @JvmField
    var imageMode = false

    @JvmField
    var audioMode = false

    @JvmField
    var videoMode = false

    /** Whether Miracast was tried this session; the exit screen offers only features not yet tried. */
    @JvmField
    var showMiraSmart = false

    /** The other tried features, as the screens that open them record it. */
    val showMirrorBrowser: Boolean
        get() = browserOpened

    /**
     * These show flags are read-only views of the mode flags. To change one, set the field it
     * reads, such as imageMode for showCastImage.
     */
    val showMirrorPlayer: Boolean
        get() = isMainPlayerShown

    val showCastImage: Boolean
        get() = imageMode

    val showCastVideo: Boolean
        get() = videoMode

    val showCastAudio: Boolean
        get() = audioMode

    // ---- cast session ----

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var mediaControl: MediaControl? = null

    @JvmField
    var launchSession: LaunchSession? = null

    /** Index of the playing item in [playlist]. */
    @JvmField
    var currentIndex = 0

    @JvmField
    var isPlaying = false

    @JvmField
    var isStopped = false

    /** Kind of media being cast: 1 image, 2 video, 3 audio. */
    @JvmField
    var mediaType = 0

    /** 1 stops the image sequence being cast. */
    @JvmField
    var playbackState = 0

    /** Thumbnail to show once in the mini player instead of the item's URL. */
    @JvmField
    var thumbnailFile: File? = null

    /** The cast queue: the media items sent to the TV, in play order. */
    @JvmStatic
    val playlist: MutableList<MediaInfo> = ArrayList()

    /**
     * playlist(), mediaList and mediaInfos() all return this one list, so adding or clearing
     * through any name changes the queue every screen sees. currentIndex is not adjusted when the
     * list changes.
     */
    @JvmStatic
    fun playlist(): MutableList<MediaInfo> = playlist

    @JvmStatic
    val mediaList: MutableList<MediaInfo>
        get() = playlist

    @JvmStatic
    fun mediaInfos(): MutableList<MediaInfo> = playlist

    /** The TVs the Connect SDK's discovery manager holds that are connected now (a fresh list each read). */
    @JvmStatic
    val connectedDevices: MutableList<ConnectableDevice>
        get() = DiscoveryManager.getInstance().allDevices.values.filter { it.isConnected }.toMutableList()

    /** The cast session's player and kind, under the names the screens read them by. */
    val castSession: MediaPlayer?
        get() = mediaPlayer

    /**
     * Unlike castSession, this name can be written, and setting it replaces launchSession.
     */
    var mediaSession: LaunchSession?
        get() = launchSession
        set(value) { launchSession = value }

    /**
     * Reads mediaType, so it gives 1, 2 or 3 for image, video or audio, and 0, its starting value,
     * until that field is set.
     */
    val streamMode: Int
        get() = mediaType

    val playState: Int
        get() = mediaType
}
