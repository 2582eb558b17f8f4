/*
 * Turns each tap on the mirror home screen into the action picked by a fixed clickType. Most
 * branches first log an analytics event, then open a dialog, navigate through the fragment's
 * glideRequestManager, show an interstitial ad, or end the spotlight walkthrough. Branches 3, 4
 * and 5 pass a code to SubscriptionStateObserver, and that code is not always the same as the
 * clickType. Branch 3 passes 2 and branch 5 passes 3, so the two numbering schemes must not be
 * mixed up.
 */
package cast.ui

import ads.InterstitialHelper
import android.view.View
import app.ui.util.AdState
import app.ui.util.glideRequestManager
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.host.HostFragment
import analytics.Analytics

class MirrorFragmentClickListener(
    private val fragment: MirrorHomeFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // clickType selects the action when the listener is created; any value outside 0 to 6
        // and 8 (premium) falls to the final branch.
        when (clickType) {
            0 -> {
                Analytics.logEvent("mirror_frag_time_clk")
                fragment.showAddTimeDialog()
            }

            1 -> {
                Analytics.logEvent("mirror_frag_suport_device_clk")
                // Navigating only while the current destination is the home host keeps a repeated
                // tap from firing the action again from a different destination.
                if (fragment.glideRequestManager
                        ?.currentDestination?.id == R.id.hostFragment
                )
                    fragment.glideRequestManager
                        ?.navigate(R.id.action_mirrorFragment_to_supportedDevicesFragment, null, null)
            }

            2 -> {
                Analytics.logEvent("mirror_frag_setting_clk")
                if (fragment.glideRequestManager
                        ?.currentDestination?.id == R.id.hostFragment
                )
                    fragment.glideRequestManager
                        ?.navigate(R.id.action_to_settingFragment, null, null)

            }

            3 -> {
                Analytics.logEvent("mirror_frag_mira_clk")
                fragment.activity?.let {
                    // With no activity, nothing happens after the event is logged. Mira taps give
                    // the observer code 2, not 3.
                    InterstitialHelper.showAdmobInter(
                        it,
                        fragment.getString(R.string.admob_interstitial_id),
                        SubscriptionStateObserver(fragment, 2)
                    )
                }
            }

            4 -> {
                Analytics.logEvent("mirror_frag_browser_clk")
                // Browser taps give the observer code 4, which matches the clickType.
                fragment.activity?.let {
                    InterstitialHelper.showAdmobInter(
                        it,
                        fragment.getString(R.string.admob_interstitial_id),
                        SubscriptionStateObserver(fragment, 4)
                    )
                }
            }

            5 -> {
                Analytics.logEvent("mirror_frag_player_clk")
                // Player taps give the observer code 3.
                fragment.activity?.let {
                    InterstitialHelper.showAdmobInter(
                        it,
                        fragment.getString(R.string.admob_interstitial_id),
                        SubscriptionStateObserver(fragment, 3)
                    )
                }
            }

            // Clearing spotlightEnabled before fadeOut means that SpotlightCallback.onDismissed,
            // if it runs, skips restoring pager input, blur, bar colours and the AdState flag.
            6 -> {
                Analytics.logEvent("goto_cast_walk_thr_btn")
                fragment.appPrefs.setBoolean("IS_SPOTLIGHT_MIRROR_DONE", true)
                fragment.spotlightEnabled = false
                (fragment.parentFragment as HostFragment).viewPager.currentItem = 1
                fragment.spotlight.fadeOut()
                fragment.spotlightTargets.clear()
            }

            // Unlike the other branches, the premium tap logs no analytics event.
            8 -> {
                if (fragment.glideRequestManager
                        ?.currentDestination?.id == R.id.hostFragment
                )
                    fragment.glideRequestManager
                        ?.navigate(R.id.premiumFragment, null, null)
            }

            else -> {
                // This branch resets AdState.isSpotlightActive itself and then hands off to the
                // host to request notification permission.
                Analytics.logEvent("use_mirror_walk_thr_btn")
                fragment.spotlight.fadeOut()
                fragment.spotlightTargets.clear()
                AdState.isSpotlightActive = false
                (fragment.parentFragment as HostFragment).requestNotificationPermission()
            }
        }
    }
}
