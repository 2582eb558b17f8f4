/*
 * Reacts to the spotlight overlay's lifecycle. While the overlay is shown, it sets the AdState
 * flag and hides the native ad card. When the overlay is dismissed, it re-enables the buttons,
 * records the walkthrough as done and restores a native ad.
 */
package cast.ui

import ads.NativeAdController
import app.ui.util.AdState
import app.ui.util.hideView
import app.ui.util.showView
import androidx.core.content.ContextCompat
import overlay.SpotlightListener
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.host.HostFragment

class SpotlightCallback(private val fragment: MirrorHomeFragment) : SpotlightListener {
    override fun onShown() {
        AdState.isSpotlightActive = true
        fragment.binding.cardNative.hideView()
    }

    override fun onDismissed() {
        fragment.setButtonsEnabled(true)
        fragment.appPrefs.setBoolean("IS_SPOTLIGHT_MIRROR_DONE", true)
        // Skipped when the walkthrough's go-to-cast button has already cleared spotlightEnabled.
        if (fragment.spotlightEnabled) {
            (fragment.parentFragment as HostFragment).viewPager.isUserInputEnabled = true
            (fragment.parentFragment as HostFragment).setBlurVisible(true)
            fragment.activity?.apply {
                window?.statusBarColor = ContextCompat.getColor(this, R.color.color_transparent)
                window?.navigationBarColor = ContextCompat.getColor(this, R.color.color_transparent)
            }
            AdState.isSpotlightActive = false
        }

        fragment.binding.ivSwitchSpotlight.hideView()
        fragment.binding.ivMirrorBtn.hideView()
        // The card is shown only when a backup ad already exists. A cached or newly loaded ad does
        // not make it visible here.
        if ((fragment.activity as MainActivity).backupNativeAd != null) {
            fragment.binding.cardNative.showView()
        }
        (fragment.activity as MainActivity).backupNativeAd?.apply {
            fragment.showNativeAd(this)
        }?:AdState.cachedNativeAd?.let {
            it.also{(fragment.activity as MainActivity).backupNativeAd=it}
            fragment.showNativeAd(it)
        }

            ?: fragment.adsLoader.loadNativeAd(fragment.getString(R.string.admob_native_id))

    }
}
