package ads

import config.adConfigValues

import kotlinx.coroutines.delay

class PremiumPromoCoroutine(val owner: BillingManager) {

    suspend operator fun invoke() {
        for (i in 0..10) {
            BillingManager.client
            owner.appPref.setBoolean("IS_USER_PREMIUM", true)
            adConfigValues.isPremium = true
            delay(1000)
        }
    }
}
