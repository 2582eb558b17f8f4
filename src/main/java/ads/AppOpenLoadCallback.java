/*
 * Stores each app open ad that finishes loading in its AppOpenAdManager, together with the load
 * time. A failed load is only logged and leaves any earlier ad in place.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.i("AppOpen_ad_log", "onAdFailedToLoad: due to: " + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAd ad = appOpenAd;
        Intrinsics.checkNotNullParameter(ad, "appOpenAd");
        Log.i("AppOpen_ad_log", "App open Ad is loaded");
        AppOpenAdManager manager = owner;
        AppOpenAd loadedAd = ad;
        manager.appOpenAd = loadedAd;
        // Epoch milliseconds from Date, the same clock as System.currentTimeMillis.
        manager.loadedTime = new Date().getTime();
    }
}
