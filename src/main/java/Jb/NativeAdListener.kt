/*
 * Callback contract for a preloaded native ad. Implementers must supply onNativeAdLoaded, and the
 * hide hooks do nothing unless overridden. The listener from invoke(app) just stores the ad in
 * AdState.nativeAd.
 */
package Jb

import app.ui.util.AdState
import com.google.android.gms.ads.nativead.NativeAd
import screen.mirrorCast.screencast.App

/**
 * Told about the native ad the app preloads: a screen that shows native ads registers itself as
 * the App's listener and gets the ad once it is loaded, or hides its ad slot when none comes.
 */
interface NativeAdListener {
    fun onNativeAdLoaded(nativeAd: NativeAd)

    /** No ad came: by default the screen hides its bottom ad slot. */
    fun onNativeAdFailed() {
        hideBottomAd()
    }

    /**
     * These defaults are empty, so an implementer overrides only the hooks it needs;
     * onNativeAdFailed relies on this one.
     */
    fun hideBottomAd() {}

    fun hideNativeAd() {}

    fun hideNativeContainers() {}

    companion object {
        /** The App's own listener, until a screen registers: it keeps the loaded ad for the next screen. */
        operator fun invoke(app: App): NativeAdListener = object : NativeAdListener {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                AdState.nativeAd = nativeAd
            }
        }
    }
}
