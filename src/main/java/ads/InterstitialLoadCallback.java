/*
 * Receives interstitial load results for two kinds of callers, chosen by type. Type 0 hands the
 * outcome to a Function1, true on load and false on failure, and logs the error's domain, code and
 * message. Any other type is the splash path: it stores a loaded ad in
 * AdConfigValues.interstitialAd, or on failure clears that field and sets splashAdFailed.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;

import config.AdConfigValues;

/**
 * Load callback with two roles chosen by type: 0 reports the result to an Function1 in payload, any
 * other value stores the ad globally and needs an Activity in payload.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int type;
    /**
     * Its runtime class must match type, or the cast in the first callback throws
     * ClassCastException.
     */
    public final Object payload;

    public InterstitialLoadCallback(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Called from onAdLoaded for both types. For type 0, the ad is only null-checked and not
     * stored.
     */
    public final void handleLoaded(InterstitialAd ad) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Function1 callback = (Function1) payload;
                boolean z = true;
                callback.invoke(z);
                int value = InterstitialHelper.defaultValue;
                int value2 = InterstitialHelper.defaultValue;
                Log.i("Interstitial_AD_LOG", "onAdLoaded: ");
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                Activity activity = (Activity) payload;
                Log.d("Interstitial_AD_LOG", "splash Ad was loaded. " + activity.getString(2132018059));
                // Replaces any previously stored ad. The string resource is read only for the log
                // line.
                AdConfigValues.interstitialAd = ad;
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                Function1 callback = (Function1) payload;
                boolean z = false;
                callback.invoke(z);
                int value = InterstitialHelper.defaultValue;
                int value2 = InterstitialHelper.defaultValue;
                StringBuilder message = new StringBuilder();
                message.append("domain: ");
                message.append(adError.getDomain());
                message.append(", code: ");
                message.append(adError.getCode());
                message.append(", message: ");
                message.append(adError.getMessage());
                Log.i("Interstitial_AD_LOG", "onAdFailedToLoad: " + message);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Interstitial_AD_LOG", "splash AD failed - " + adError);
                // Clearing the field means that once splashAdFailed is set, no ad from an earlier
                // load is left in AdConfigValues.interstitialAd.
                AdConfigValues.splashAdFailed = true;
                AdConfigValues.interstitialAd = null;
                return;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Both branches delegate the same way, and handleLoaded makes the split by type.
        switch (type) {
            case 0:
                handleLoaded((InterstitialAd) ad);
                return;
            default:
                handleLoaded((InterstitialAd) ad);
                return;
        }
    }
}
