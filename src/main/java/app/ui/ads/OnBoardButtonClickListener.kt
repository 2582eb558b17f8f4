/*
 * Handles the previous and next buttons of the onboarding pager hosted by
 * ScrollingOnBoardParentFragment. A direction of 0 steps back one page, and any other value steps
 * forward. On the last page, a forward click ends onboarding: it clears the active fragment,
 * destroys every cached native ad flagged as used, navigates away, stores the onboarding flag as
 * false and logs an event. The host's parent must be a ScrollingOnBoardParentFragment, or the cast
 * throws.
 */
package app.ui.ads

import ads.NativeAdController
import analytics.Analytics
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import app.ui.util.AdState
import app.ui.util.glideRequestManager
import app.ui.util.isNetworkAvailable
import screen.mirrorCast.screencast.onboarding.ScrollingOnBoardParentFragment

class OnBoardButtonClickListener(private val host:OnboardingAdFragment, private val direction:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(direction){
            0-> {
                val parentFragment =host.parentFragment as ScrollingOnBoardParentFragment
                val currentTab=parentFragment.binding.viewPager.currentItem
                // On the first page, a back click does nothing and logs nothing.
                if (currentTab!=0){
                    parentFragment.binding.viewPager.currentItem-=1
                    Analytics.logEvent("ob_previous_clk")
                }
            }
            else -> {
                val parentFragment = host.parentFragment as ScrollingOnBoardParentFragment
                AdState.activeFragment = null
                val currentTab = parentFragment.binding.viewPager.currentItem
                // With 4 pages, currentItem 3 finishes onboarding. A null adapter gives 0 - 1 =
                // -1, which no page index matches, so the click only advances.
                if (currentTab == (parentFragment.pagerAdapter?.itemCount?:0) - 1) {
                    NativeAdController(parentFragment.requireContext())
                    // release ads used in this session and clear their slots
                    for (it in NativeAdController.adCache){
                        // Destroyed slots are kept as null with true, so a later pass calls
                        // destroy on nothing.
                        if (it.value.second) {
                            it.value.first?.destroy()
                            NativeAdController.adCache[it.key] = Pair(null, true)
                        }
                    }

                    val splashFeatureName="splash"
                    // The inclusive popUpTo removes everything up to and including the given
                    // destination before navigating.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(
                            2131363212,
                            true
                        ).build()
                    // Online, the splash argument is passed as true; offline, a different
                    // destination is opened with no arguments.
                    if (isNetworkAvailable()){
                        parentFragment.glideRequestManager?.navigate(2131363145, bundleOf(splashFeatureName to true), navOptions)
                    }
                    else{
                        parentFragment.glideRequestManager?.navigate(2131362480,null,navOptions)
                    }
                    // The flag is written even when glideRequestManager is null and no navigation
                    // happened.
                    parentFragment.appSharedPref.setBoolean("KEY_SHOW_ON_BOARDING",false)
                    Analytics.logEvent("ob_get_started_clk")
                } else {
                    parentFragment.binding.viewPager.currentItem += 1
                    Analytics.logEvent("ob_next_clk")
                }
            }

        }

    }

}
