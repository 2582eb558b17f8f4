/*
 * Process-wide singleton holding one rewarded ad, null when none is held, and a LiveData stream of
 * Boolean ad events.
 */
package utils

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The rewarded ad kept for the add-time sheet, and the ad events the activity observes.
 */
object AdsUtils {
    @JvmField
    var rewardedAd: RewardedAd? = null

    @JvmField
    val adLiveData = MutableLiveData<Boolean>()
}
