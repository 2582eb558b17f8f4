/*
 * Drives the banner UI from ad SDK events. On load, the shimmer placeholder stops and hides while
 * the banner and ad containers show; on failure, the banner container is hidden. Both outcomes go
 * to onResult as an Integer, 2 for loaded and 1 for failed, and most events are also logged to
 * Analytics. Clicks increase the counter shared with app open ads and may switch ads off, storing
 * the click time through the holder's lazily resolved AppSharedPref.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import info.garbetia.screenstream.mjpeg.AppSharedPref;

import analytics.Analytics;

import kotlin.jvm.functions.Function1;

import config.AdConfigValues;

import events.AdEvents;

import app.ui.util.AppUtilsKt;

public final class BannerAdListener extends AdListener {
    public final Function1 onResult;
    public final ConstraintLayout bannerContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;
    public final ActivityKoinHolder koinHolder;

    public BannerAdListener(
        Function1 onResult,
        ConstraintLayout bannerContainer,
        ShimmerFrameLayout shimmerLayout,
        FrameLayout adContainer,
        ActivityKoinHolder koinHolder
    ) {
        this.onResult = onResult;
        this.bannerContainer = bannerContainer;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.koinHolder = koinHolder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The counter is shared with app open ads, so clicks from both formats count toward one
        // threshold; equality means ads stop once, when the count reaches it exactly.
        if (++AdConfigValues.adClickCount == AdConfigValues.adClickThreshold) {
            AdConfigValues.adsEnabled = false;
            AdEvents.clickEvent.setValue(true);
            // The lazy AppSharedPref is resolved only when the threshold is reached, not on every
            // click.
            AppSharedPref sharedPref = (AppSharedPref) koinHolder.sharedPrefs.getValue();
            sharedPref.setLong("CLICK_TIME_STAMP", System.currentTimeMillis());
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Analytics.logEvent("banr_close");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        Analytics.logEvent("banr_fail");
        // 1 tells the caller the load failed. Unlike in onAdLoaded, the shimmer is neither stopped
        // nor hidden here.
        Integer state = 1;
        onResult.invoke(state);
        AppUtilsKt.hideView(bannerContainer);
        Log.i("Banner_ad_log", "Admob banner onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Analytics.logEvent("banr_impr");
        Log.i("Banner_ad_log", "onAdImpression: ");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Analytics.logEvent("banr_load");
        // 2 tells the caller the load succeeded. The placeholder animation is stopped before its
        // view is hidden and the banner and ad containers are shown.
        Integer state = 2;
        onResult.invoke(state);
        shimmerLayout.stopShimmer();
        AppUtilsKt.hideView(shimmerLayout);
        AppUtilsKt.showView(bannerContainer);
        AppUtilsKt.showView(adContainer);
        Log.i("Banner_ad_log", "Admob Banner onAdLoaded: ");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Analytics.logEvent("banr_open");
        Log.i("Banner_ad_log", "onAdOpened: ");
    }
}
