/*
 * When invoked from a coroutine, marks the user premium in preferences and in AdConfigValues
 * eleven times, once per second, over about eleven seconds.
 */
package ads

import config.AdConfigValues
import info.garbetia.screenstream.mjpeg.AppSharedPref

import kotlinx.coroutines.delay

class PremiumPromoCoroutine(val owner: BillingManager) {

    suspend operator fun invoke() {
        for (i in 0..10) {
            BillingManager.billingClient
            (owner.koinLazy.value as AppSharedPref).setBoolean("IS_USER_PREMIUM", true)
            AdConfigValues.isPremium = true
            delay(1000)
        }
    }
}
