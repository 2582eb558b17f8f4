/*
 * premiumLiveData and subscriptionState are one object, so observers of either name see every
 * change made through the other.
 */
package billing

import androidx.lifecycle.MutableLiveData

/**
 * The premium (paid) state from billing, observed by screens that hide ads and limits for paying
 * users. It starts unpaid; only a verified purchase sets it.
 */
object BillingState {
    @JvmField
    val premiumLiveData = MutableLiveData(false)

    /** The same state under the name the mirror home reads it by. */
    @JvmStatic
    val subscriptionState: MutableLiveData<Boolean>
        get() = premiumLiveData
}
