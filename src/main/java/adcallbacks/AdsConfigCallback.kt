/*
 * Observer that hides settings cards after a config change. kind is kept as given. Cards are only
 * ever hidden here, never shown again.
 */
package adcallbacks

import app.ui.util.hideView
import config.AdConfigValues
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment

/**
 * Re-applies the ad settings to the settings screen when remote config changes: premium users
 * lose the premium card, and a disabled native slot hides the ad card. kind tells which screen
 * observes.
 */
class AdsConfigCallback(val fragment: AppSettingsFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // A fragment not attached to its activity is left alone, so binding is not touched after
        // detach.
        if (!fragment.isAdded) return
        if (AdConfigValues.isPremium) {
            fragment.binding.premiumCardGroup.hideView()
        }
        // Any one condition is enough; settingNativeVariant "0" alone hides the card even with
        // native ads enabled and no premium.
        if (AdConfigValues.adsDisabled || !AdConfigValues.nativeAdsEnabled || AdConfigValues.isPremium ||
            AdConfigValues.settingNativeVariant == "0"
        ) {
            fragment.binding.cardNative.hideView()
        }
    }
}
