/*
 * Reacts to the cast tour overlay being shown and dismissed. onShown hides the native ad card at
 * once and keeps the delayed AdState update in showJob. onDismissed cancels that job, clears the
 * flag, unlocks the controls and the host pager, resets the cast icon and restores a native ad.
 */
package cast.ui

import androidx.lifecycle.lifecycleScope
import app.ui.util.AdState
import app.ui.util.hideView
import app.ui.util.showView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.host.HostFragment
import overlay.SpotlightListener

class SpotlightListenerImpl(val fragment: HomeCastFragment) :
    SpotlightListener {
    private var showJob: Job? = null

    override fun onShown() {
        showJob = fragment.lifecycleScope.launch {

            // isSpotlightShowing is set after 1.5 s; an onDismissed inside that window
            // cancels this coroutine so the flag stays false.
            delay(1500L)

            AdState.rewardedAd

            AdState.isSpotlightShowing = true
        }
        // The card is hidden right away, not after the delay.
        fragment.binding.cardNative.hideView()
    }

    // Restores the cast screen and its native ad once the tour is over
    override fun onDismissed() {
        showJob?.cancel()
        AdState.isSpotlightShowing = false
        HomeCastFragment.setControlsEnabled(fragment, true)
        (fragment.parentFragment as HostFragment).viewPager.isUserInputEnabled = true
        fragment.binding.ivConnectingState.setImageResource(R.drawable.ic_cast_no_color)
        (fragment.activity as MainActivity).nativeAd?.also {
            fragment.binding.cardNative.showView()
        }
        (fragment.activity as MainActivity).nativeAd?.also { nativeAd ->
            fragment.showNativeAd(nativeAd)
        } ?: run {
            AdState.nativeAd?.also { unifiedAd ->
                (fragment.activity as MainActivity).nativeAd = unifiedAd
                fragment.showNativeAd(unifiedAd)
            } ?: run {
                fragment.nativeAdsHelperLazy.value.loadNativeAd(fragment.getString(R.string.native_id_cast))
            }
        }
    }
}
