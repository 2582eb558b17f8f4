/*
 * Prepares the ads for StartFragment when run as a coroutine body. It decides whether ads may be
 * shown, starts an interstitial load, places an adaptive banner in the fragment's bottom container
 * and requests a native ad. create makes a fresh copy carrying the same activity and fragment, and
 * invoke runs invokeSuspend synchronously on that copy, so nothing here suspends. Load results go
 * to BannerAdListener, which is given a StartBannerObserver of kind 1 that writes the fragment's
 * bannerStatus.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ads.ActivityKoinHolder;
import ads.BannerAdListener;
import ads.InterstitialLoadCallback;
import ads.NativeAdController;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import config.AdConfigValues;
import androidx.core.content.ContextCompat;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.functions.Function2;
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final StartFragment fragment;

    public BannerLoadCoroutine(FragmentActivity fragmentActivity, StartFragment startFragment, Continuation continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
        this.fragment = startFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerLoadCoroutine(this.activity, this.fragment, continuation);
    }

    @Override // callbacks.Invoker2
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance on every call, so repeated invocations share nothing
        // beyond the two final fields.
        BannerLoadCoroutine coroutine = (BannerLoadCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        boolean canShowAds = AdConfigValues.canShowAds(fragmentActivity);
        StartFragment startFragment = this.fragment;
        // Ads are considered only when AdConfigValues allows them for this activity and the stored
        // premium flag is false; an absent flag counts as non-premium.
        if (canShowAds && !startFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false)) {
            if (!startFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) && AppUtilsKt.isNetworkAvailable() && AdConfigValues.adsEnabled) {
                AdRequest adRequestBuild = new AdRequest.Builder().build();
                // The load result is handed to InterstitialLoadCallback with the value 1; this
                // method does not wait for it.
                InterstitialAd.load(fragmentActivity, fragmentActivity.getString(2132018059), adRequestBuild, new InterstitialLoadCallback(fragmentActivity, 1));
            } else {
                // Without an interstitial request, the fragment's progressMax is set to 200
                // instead.
                startFragment.progressMax = 200;
            }
            ActivityKoinHolder activityKoinHolder = new ActivityKoinHolder(fragmentActivity);
            ConstraintLayout constraintLayout2 = startFragment.getBinding().bannerContainerBottom;
            int bannerMode = AdConfigValues.bannerMode;
            String strString = fragmentActivity.getString(2132017241);
            StartBannerObserver bannerObserver = new StartBannerObserver(startFragment, 1);
            Activity holderActivity = activityKoinHolder.activity;
            // Every condition must hold for a banner to load; bannerMode 0 on its own is enough to
            // hide the container.
            if (AdConfigValues.canShowAds(holderActivity) && AppUtilsKt.isNetworkAvailable() && !AdConfigValues.bannerDisabled
                    && AdConfigValues.adsEnabled && !AdConfigValues.bannerSuppressed && bannerMode != 0) {
                constraintLayout2.setBackgroundColor(ContextCompat.getColor(holderActivity, 2131099675));
                AppUtilsKt.showView(constraintLayout2);
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) constraintLayout2.findViewById(2131363256);
                FrameLayout adFrame = (FrameLayout) constraintLayout2.findViewById(2131361914);
                try {
                    // Clears any ad view left from an earlier run before the new AdView is added;
                    // exceptions here are ignored.
                    adFrame.removeAllViews();
                } catch (Exception e) {}
                Log.i("Banner_ad_log", "banner load called : ".concat(strString));
                BaseAdView adView = new AdView(holderActivity);
                adFrame.addView(adView);
                adView.setAdUnitId(strString);
                Bundle extras = new Bundle();
                // Mode 2 asks for a collapsible banner anchored at the bottom; any other non-zero
                // mode sends an empty extras bundle.
                if (bannerMode == 2) {
                    extras.putString("collapsible", "bottom");
                }
                AdRequest bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                DisplayMetrics displayMetrics = holderActivity.getResources().getDisplayMetrics();
                int width;
                // API 30 and above read the current window bounds; older versions fall back to the
                // display width in pixels.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = holderActivity.getWindowManager().getCurrentWindowMetrics();
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // The width is converted from pixels to dp and truncated by the int cast; for
                // example, 1080 px at density 2.75 gives 392 dp. The banner height is capped at
                // the LARGE_BANNER height.
                AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize((int) (width
                        / displayMetrics.density), AdSize.LARGE_BANNER.getHeight());
                adView.setAdSize(inlineAdaptiveBannerAdSize);
                adView.loadAd(bannerRequest);
                // The listener is attached after loadAd is called. It receives the container, the
                // shimmer placeholder, the frame and the holder, together with bannerObserver.
                adView.setAdListener(new BannerAdListener(bannerObserver, constraintLayout2, shimmerLayout, adFrame, activityKoinHolder));
            } else {
                AppUtilsKt.hideView(constraintLayout2);
            }
            // The native ad is requested only while the fragment's adRequested flag is false,
            // using the controller held in lazyPrefs.
            if (!startFragment.adRequested) {
                NativeAdController nativeAdController = (NativeAdController) startFragment.lazyPrefs.getValue();
                String strString2 = fragmentActivity.getString(2132017863);
                nativeAdController.loadNativeAd(strString2);
            }
        } else {
            ConstraintLayout constraintLayout = startFragment.getBinding().bannerContainerBottom;
            AppUtilsKt.hideView(constraintLayout);
            // The shared adsSkipped flag is set whenever ads are not allowed or the user is
            // premium.
            AdConfigValues.adsSkipped = true;
        }
        return Unit.INSTANCE;
    }
}
