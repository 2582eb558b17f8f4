/*
 * Receives the Google Mobile Ads full-screen callbacks for either a rewarded ad (option 0) or an
 * interstitial ad (any other option), and each callback switches on that option. Both branches
 * keep the shared flag AdConfigValues.isAdShowing in step with the ad: the rewarded branch sets it
 * true on show or impression, and both branches set it false on dismissal or show failure. Each
 * branch clears its own stored ad on dismissal (AdState.rewardedAd or
 * AdConfigValues.interstitialAd), and the rewarded branch also clears it on show failure. In the
 * interstitial branch the host moves to its next step on impression or show failure, while the
 * rewarded branch hands dismissal back to the host.
 */
package app.ui.handlers;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import config.AdConfigValues;

import network.NetworkAddressUtils;

import app.ui.util.AdState;

import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

public final class AdDisplayCallback extends FullScreenContentCallback {

    /**
     * Chooses the branch in every callback: 0 for the rewarded ad, anything else for the
     * interstitial.
     */
    public final int option;
    public final Activity activity;
    public final CastFragment host;

    public AdDisplayCallback(Activity activity,CastFragment host,int option) {
        super();
        this.option = option;
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final void onAdClicked() {
        switch (option) {
            case 0:
                Log.d("TAG_Rewarded_AD", "Ad was clicked.");
                return;
            default:
                Log.d("Interstitial_AD_LOG", "Ad was clicked.");
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (option) {
            case 0:
                // The activity must be a FragmentActivity in this branch, or the cast throws
                // ClassCastException.
                NetworkAddressUtils.dismissLoadingDialog((FragmentActivity) activity);
                Log.d("TAG_Rewarded_AD", "Ad dismissed fullscreen content. Rewarded");
                AdState.rewardedAd = null;
                AdConfigValues.isAdShowing = false;
                // Runs last, after the stored ad and the showing flag are reset, so both are
                // already cleared when the host is told.
                CastFragment.onRewardedAdDismissed(host);
                return;
            default:
                Log.d("Interstitial_AD_LOG", "Ad dismissed fullscreen content.");
                AdConfigValues.isAdShowing = false;
                NetworkAddressUtils.dismissLoadingDialog(activity);
                AdConfigValues.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (option) {
            case 0:
                AdConfigValues.isAdShowing = false;
                Log.i("TAG_Rewarded_AD", "onAdFailedToShowFullScreenContent Rewarded");
                AdState.rewardedAd = null;
                return;
            default:
                // The host must be a StartFragment here, or the cast below throws
                // ClassCastException; the same holds in the impression callback.
                Log.e("Interstitial_AD_LOG", "Ad failed to show fullscreen content.");
                AdConfigValues.isAdShowing = false;
                NetworkAddressUtils.dismissLoadingDialog(activity);
                ((StartFragment) host).moveToNext();
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (option) {
            case 0:
                NetworkAddressUtils.dismissLoadingDialog((FragmentActivity) activity);
                AdConfigValues.isAdShowing = true;
                Log.i("TAG_Rewarded_AD", "onAdImpression Rewarded ");
                return;
            default:
                Log.d("Interstitial_AD_LOG", "Ad recorded an impression.");
                ((StartFragment) host).moveToNext();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (option) {
            case 0:
                NetworkAddressUtils.dismissLoadingDialog((FragmentActivity) activity);
                AdConfigValues.isAdShowing = true;
                Log.d("TAG_Rewarded_AD", "onAdShowedFullScreenContent Rewarded");
                return;
            default:
                Log.d("Interstitial_AD_LOG", "Ad showed fullscreen content.");
                return;
        }
    }
}
