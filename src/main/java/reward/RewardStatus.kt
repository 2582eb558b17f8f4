/*
 * A process-wide StateFlow that starts at false. JvmField exposes it to Java as a plain static
 * field.
 */
package reward

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether a reward earned from a rewarded ad is running; MainActivity clears it once it expires.
 */
object RewardStatus {
    @JvmField
    val rewardState = MutableStateFlow(false)
}
