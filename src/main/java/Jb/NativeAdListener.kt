package Jb

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Told about the native ad the app preloads: a screen that shows native ads registers itself as
 * the App's listener and gets the ad once it is loaded, or hides its ad slot when none comes.
 */
interface NativeAdListener {
    fun onNativeAdLoaded(nativeAd: NativeAd)

    fun onNativeAdFailed() {}

    fun hideNativeAd() {}

    fun hideNativeContainers() {}
}
