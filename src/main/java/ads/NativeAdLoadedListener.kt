/*
 * Receives each loaded native ad for a NativeAdController and routes it by type. Type 0 fills the
 * single shared AdState.nativeAd slot and notifies the app's dependencies. Any other type stores
 * the ad in the shared cache, which is filled in batches of five.
 */
package ads

import android.util.Log

import com.google.android.gms.ads.nativead.NativeAd

import analytics.Analytics

import app.ui.util.AdState

import screen.mirrorCast.screencast.App

class NativeAdLoadedListener(
    val owner: NativeAdController,
    val type: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val s = type
        val owner = this.owner
        when(s) {
            0-> {
                Log.i("NATIVE_AD_LOGS", "native AD loaded single")

                val application = owner.context.applicationContext as App
                application.dependencies?.onNativeAdLoaded(nativeAd)
                NativeAdController.isLoading = false
                AdState.nativeAd = nativeAd
                Analytics.logEvent("native_ad_loaded")
            }
            else -> {
                val t_loadedAds = NativeAdController.adCache
                // retryCount is the cache index and is post-incremented, so ads land at indexes 0
                // to 4 and the fifth ad clears isLoading; the listener receives the whole cache
                // after every ad, not only once at the end.
                t_loadedAds[owner.retryCount++] = Pair(nativeAd, false)

                if (owner.retryCount == 5) NativeAdController.isLoading = false

                Log.i("NATIVE_AD_LOGS", "native ad loaded")

                val listener = AdState.nativeAdsListener
                listener?.onAdsLoaded(t_loadedAds)
                Analytics.logEvent("na_loaded_${AdState.nativeAdTag}")
            }
        }
    }
}
