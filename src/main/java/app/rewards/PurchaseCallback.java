/*
 * Listener for a rewarded ad, built with a host fragment and an option. The earn callback ignores
 * the RewardItem and sets host.rewardAvailable to true.
 */
package app.rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ui.handlers.CastFragment;

/**
 * Marks the reward as earned on the fragment; the time itself is granted when the ad closes.
 */
public final class PurchaseCallback implements OnUserEarnedRewardListener {

    public final CastFragment host;
    public final int option;

    public PurchaseCallback(CastFragment host, int option) {
        this.host = host;
        this.option = option;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Setting the flag is idempotent, so a repeated reward event changes nothing further.
        host.rewardAvailable = true;
    }
}
