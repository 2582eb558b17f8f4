/*
 * Reacts to full-screen events of the app open ad held by an AppOpenAdManager and keeps its
 * showing flags, overlay view and cached ad in step with what the ad SDK reports. When the ad
 * shows, a view with a fixed resource id in the current activity is remembered and made visible.
 * On dismissal that view is hidden again, the used ad is dropped and a new load starts. Clicks
 * increase the counter it shares with banner ads, which can switch ads off and persist the click
 * time.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import info.garbetia.screenstream.mjpeg.AppSharedPref;

import java.util.Calendar;

import events.AdEvents;

import config.AdConfigValues;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager owner;

    public AppOpenContentCallback(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        Log.i("AppOpen_ad_log", "app open AD click: clicked");
        // Shares the click counter with banner ads; ads stop and the timestamp is set only when
        // the count equals the threshold.
        if (++AdConfigValues.adClickCount == AdConfigValues.adClickThreshold) {
            // adsEnabled, adClickCount and adClickThreshold are AdConfigValues statics that
            // BannerAdListener also uses. Here clickEvent is posted after the timestamp is stored.
            AdConfigValues.adsEnabled = false;
            AppSharedPref sharedPref = owner.getAppPref();
            sharedPref.setLong("CLICK_TIME_STAMP", System.currentTimeMillis());
            AdEvents.clickEvent.setValue(true);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdManager manager = owner;
        // The shown ad is dropped and both showing flags are reset before loadAd below requests a
        // replacement.
        manager.appOpenAd = null;
        AppOpenAdManager.adShowing = false;
        manager.isShowingAd = false;
        try {
            if (manager.adView != null) {
                Activity lastActivity = manager.lastActivity;
                // The view is touched only while the activity that showed the ad is still alive. 8
                // is View.GONE.
                if (lastActivity != null && !lastActivity.isFinishing() && !lastActivity.isDestroyed()) {
                    View adView = manager.adView;
                    Intrinsics.checkNotNull(adView);
                    adView.setVisibility(8);
                }
            }
        } catch (Exception e) {
            // Fall back to looking the overlay view up again in the current activity
            try {
                Activity activity = manager.lastActivity;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Activity current = manager.currentActivity;
                    // Uses the same resource id as onAdShowedFullScreenContent. The result
                    // replaces the cached view, or sets it to null if the current activity lacks
                    // it.
                    View view = current != null ? current.findViewById(2131361938) : null;
                    manager.adView = view;
                    if (view != null) {
                        Intrinsics.checkNotNull(view);
                        view.setVisibility(8);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // This still runs when hiding the view threw, so every dismissal requests a new ad; the
        // background time is stamped after the request starts.
        manager.loadAd();
        AppOpenAdManager.appBackgroundTime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        // The failure is only logged. No flag or ad reference changes.
        Log.i("AppOpen_ad_log", "App open AD showFailed: due to: " + adError.getMessage());
    }

    @Override
    public void onAdImpression() {
        Log.i("AppOpen_ad_log", "app open AD impression");
        // Sets the same flags as onAdShowedFullScreenContent, so whichever of the two callbacks
        // comes first marks the ad as showing.
        owner.isShowingAd = true;
        AppOpenAdManager.adShowing = true;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i("AppOpen_ad_log", "onAdShowedFullScreenContent: called");
        AppOpenAdManager manager = owner;
        manager.isShowingAd = true;
        AppOpenAdManager.adShowing = true;
        try {
            Activity current = manager.currentActivity;
            // The activity is stored so dismissal later checks the activity the ad appeared over,
            // even if currentActivity has changed by then.
            manager.lastActivity = current;
            View view = current != null ? current.findViewById(2131361938) : null;
            manager.adView = view;
            if (view == null) {
                return;
            }
            Activity activity = manager.lastActivity;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            View adView = manager.adView;
            if (adView == null) {
                return;
            }
            // 0 is View.VISIBLE. The earlier returns leave the view untouched when it is missing
            // or its activity is finishing or destroyed.
            adView.setVisibility(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
