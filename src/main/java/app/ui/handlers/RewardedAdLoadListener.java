/*
 * Receives the outcome of loading a rewarded ad for the host. On success it stores the ad in
 * AdState.rewardedAd and asks the host to show it; on failure it clears that field and hands over
 * to InterstitialHelper.showAdmobInter with a string resource and a DispatchingLambda built from
 * the host and activity.
 */
package app.ui.handlers;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.InterstitialHelper;

import lambdas.DispatchingLambda;

import app.ui.util.AdState;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final Activity activity;
    public final CastFragment host;

    public RewardedAdLoadListener(FragmentActivity activity,CastFragment host) {
        super();
        this.activity = activity;
        this.host = host;
    }

    // Falls back to an interstitial ad when the rewarded ad fails to load
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Cleared first, so no earlier ad stays set while the fallback runs.
        AdState.rewardedAd = null;
        Log.i("TAG_Rewarded_AD", "reward AD failed: " + adError.getMessage());
        Log.i("TAG_Rewarded_AD", "interstatial AD called: ");
        String string = activity.getString(2132017378);
        // The DispatchingLambda is passed to showAdmobInter along with the host and the
        // activity.
        InterstitialHelper.showAdmobInter(activity, string, new DispatchingLambda(7, host, activity));
        Log.i("TAG_Rewarded_AD", "onAdFailedToLoad: " + adError.getMessage());
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Log.i("TAG_Rewarded_AD", "Reward AD loaded ");
        // Stored before showRewardedAd runs, so AdState.rewardedAd is already set during that
        // call.
        AdState.rewardedAd = ad;
        host.showRewardedAd();
    }
}
