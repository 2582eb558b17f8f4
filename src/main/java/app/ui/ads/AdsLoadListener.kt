/*
 * Implementers have to provide onAdsLoaded, while hideBottomAd has an empty default body, so
 * overriding it is optional.
 */
package app.ui.ads

import com.google.android.gms.ads.nativead.NativeAd

/** Told when a batch of native ads has loaded: the ads keyed by load order, each with its handed-out flag. */
interface AdsLoadListener {
    fun onAdsLoaded(ads: LinkedHashMap<Int, Pair<NativeAd?, Boolean>>)

    /** The bottom ad slot must be hidden. */
    fun hideBottomAd() {}
}
