/*
 * Handles native ad events for a NativeAdController. Each click counts toward a cap. A failure or
 * an impression clears the shared AdState.nativeAd slot and the loading flag. After each
 * impression, a replacement ad is requested for the same placement.
 */
package ads

import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import analytics.Analytics

import app.ui.util.AdState

import config.AdConfigValues

import events.AdEvents

import screen.mirrorCast.screencast.App

class NativeAdEventListener(
    val owner: NativeAdController,
    val placement: String
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        Analytics.logEvent("native_ad_click")
        // Only when the count reaches maxAdClicks exactly are ads switched off, clickEvent
        // observers notified and the time stored under CLICK_TIME_STAMP; later clicks past the cap
        // do not repeat this.
        AdConfigValues.adClickCount++
        if (AdConfigValues.adClickCount == AdConfigValues.maxAdClicks) {
            AdConfigValues.adsEnabled = false

            AdEvents.clickEvent.postValue(true)
            owner.lazyHelper.value.setLong(
                "CLICK_TIME_STAMP", System.currentTimeMillis()
            )
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {

        Log.i("fdflsjdflksffd", "native_ad_fail: ")

        Analytics.logEvent("native_ad_fail")
        Log.i("NATIVE_AD_LOGS", "native ad failed to load with error = ${error.message}")

        val application = owner.context.applicationContext as App
        application.dependencies?.onNativeAdFailed()
        // Clearing isLoading lets a later load request go ahead.
        NativeAdController.isLoading = false
        val f = AdState.rewardedAd
        AdState.nativeAd = null
    }

    override fun onAdImpression() {
        val d = placement
        val f = AdState.rewardedAd
        // The slot and flag are cleared before loadNativeAd so the new request starts from an
        // empty state.
        AdState.nativeAd = null
        NativeAdController.isLoading = false
        Analytics.logEvent("native_ad_impr")
        owner.loadNativeAd(d)
        Log.i("NATIVE_AD_LOGS", "on ad impression")
        val application = owner.context.applicationContext as App
        // Set to null after the reload starts, so any callback that reads dependencies afterwards
        // finds nothing to notify.
        application.dependencies = null
    }
}
