package app.ui.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A screen that shows preloaded native ads. Each screen overrides the callbacks it handles; the
 * others keep these defaults, which leave the screen as it is.
 */
interface AdsLoadListener {
    /** The preloaded ads by slot; the flag tells whether the slot was already handed out. */
    fun onNativeAdsReady(ads: LinkedHashMap<Int, Pair<NativeAd?, Boolean>>) {}

    /** The bottom ad slot must be hidden. */
    fun hideBottomAd() {}
}
