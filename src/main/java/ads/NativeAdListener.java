/*
 * Tracks native ad loading for a NativeAdController. Failures and impressions are logged to
 * Analytics, with the current AdState.adPlacement appended to the event name. A failure clears the
 * shared isLoading flag only when retryCount equals 5 or no network is available. An impression
 * always clears the flag and drops AdState.nativeAd.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import analytics.Analytics;

import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;

public final class NativeAdListener extends AdListener {
    public final NativeAdController owner;

    public NativeAdListener(NativeAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.i("NATIVE_AD_LOGS", "native ad failed to load with error = " + error.getMessage());
        RewardedAd _RewardedAd = AdState.rewardedAd;
        String adPlaceMentValue = AdState.adPlacement;
        Analytics.logEvent("na_failed_" + adPlaceMentValue);
        // In any other case, isLoading is left as it was.
        if (owner.retryCount == 5 || !AppUtilsKt.isNetworkAvailable()) {
            boolean z = false;
            NativeAdController.isLoading = z;
        }
    }

    @Override
    public void onAdImpression() {
        boolean z2 = false;
        NativeAdController.isLoading = z2;
        Log.i("NATIVE_AD_LOGS", "on ad impression");
        RewardedAd _RewardedAd = AdState.rewardedAd;
        String adPlaceMentValue = AdState.adPlacement;
        Analytics.logEvent("na_impression_" + adPlaceMentValue);
        AdState.nativeAd = null;
    }
}
