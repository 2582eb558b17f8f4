/*
 * Handles the cast screen's observer updates through eight branches chosen by mode. The branches
 * update the remaining streaming time, hide or fill the native ad card, run a first-run spotlight
 * tour, track a connected cast device, re-request permissions, or navigate to freeHome. Each
 * branch casts p0 to the type its mode expects, so a value of the wrong type throws
 * ClassCastException. The tour in mode 2 shares AdState.isSpotlightShowing, the target list in
 * adConfigHolder and fragment.spotlight with SpotlightListenerImpl and spotlightStep.
 */
package cast.ui

import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navOptions
import app.ui.util.AdState
import app.ui.util.formatDurationHm
import app.ui.util.glideRequestManager
import app.ui.util.hideView
import app.ui.util.isNetworkAvailable
import app.ui.util.mediaPermissions
import app.ui.util.showView
import app.ui.util.storagePermissions
import com.connectsdk.device.ConnectableDevice
import config.AdConfigValues
import bindings.DialogSpotlightMainBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.host.HostFragment
import shape.CircleShape
import overlay.SpotlightBuilder
import overlay.SpotlightTarget
import overlay.SpotlightTargetBuilder

// Shared callback for the cast screen's observers; mode picks which one runs.
class CastFragmentLambda(val fragment: HomeCastFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {

                p0 as Long
                // The progress bar and the label both use the stored STREAMING_TIME_LEFT value,
                // with 900000 when nothing is stored; the p0 value is only type-checked.
                fragment.binding.progressBar.progress = fragment.appPrefs.getLong(
                    "STREAMING_TIME_LEFT",
                    900000L
                ).toInt()
                fragment.binding.tvTimeLeft.text = fragment.appPrefs.getLong(
                        "STREAMING_TIME_LEFT",
                        900000L
                    ).formatDurationHm()
                // Premium users never see the timer group. For others, the add-time dialog opens
                // only when the stored value is from 0 to 600 inclusive: 500 opens it, while the
                // default 900000 or a negative value does not.
                if (fragment.appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
                    fragment.binding.groupTime.hideView()
                } else {
                    if (fragment.appPrefs.getLong(
                            "STREAMING_TIME_LEFT",
                            900000L
                        ) in 0L..600L
                    ) {
                        fragment.showAddTimeDialog()
                    }
                }
            }

            1 -> {
                // A true value hides the native ad card; false leaves the card as it is.
                val isBlurVisible = p0 as Boolean
                if (isBlurVisible) {
                    fragment.binding.cardNative.hideView()
                }
            }

            2 -> {
                val isBlurVisible = p0 as Boolean
                if (isBlurVisible) {

                    // First-run guided tour over the cast controls
                    if (AdConfigValues.spotlightEnabled && !fragment.appPrefs.getBoolean(
                            "IS_SPOTLIGHT_CAST_DONE", false
                        )
                    ) {
                        // The tour starts only when remote config enables it and
                        // IS_SPOTLIGHT_CAST_DONE is still false; spotlightStep sets that flag when
                        // the tour ends, so later updates take the ad branch instead.
                        fragment.binding.cardNative.hideView()
                        // Setup runs in the fragment's lifecycleScope, so the 500 ms pause below
                        // suspends instead of blocking the main thread, and the setup is cancelled
                        // if that lifecycle is destroyed.
                        fragment.lifecycleScope.launch {
                            (fragment.parentFragment as HostFragment).viewPager.isUserInputEnabled =
                                false
                            // The flag is raised here, before the overlay exists.
                            // SpotlightListenerImpl.onShown sets it again after its own delay, and
                            // onDismissed clears it.
                            AdState.isSpotlightShowing = true
                            fragment.binding.cardNative.hideView()
                            HomeCastFragment.setControlsEnabled(fragment, false)
                            (fragment.parentFragment as HostFragment).setBlurVisible(false)
                            fragment.binding.ivSwitchSpotlight.showView()
                            fragment.binding.ivCastBtn.showView()
                            delay(500L)
                            fragment.activity?.window?.statusBarColor =
                                "#E6000000".toColorInt()
                            fragment.activity?.window?.navigationBarColor =
                                "#E6000000".toColorInt()
                            // Inflating against a throwaway FrameLayout with attachToRoot false
                            // gives the root FrameLayout layout params without adding it to any
                            // parent. This one view is the content of all three targets.
                            val spotlightLayout =
                                fragment.layoutInflater.inflate(R.layout.dialog_spotlight_main, FrameLayout(fragment.requireContext()), false)
                            // One binding is shared by every OnboardingStepCallback and by the
                            // tvThree click handler below.
                            val binding = DialogSpotlightMainBinding.bind(spotlightLayout)
                            // The first target circles the cast button with radius 110 and passes
                            // index 2 to its callback. The two targets on ivConnectingState, with
                            // radius 56, pass 0 and 1.
                            val spotlight1 = SpotlightTargetBuilder().apply {
                                anchorTo(fragment.binding.ivCastBtn)
                                shape = CircleShape(110f)
                                target = spotlightLayout
                                callback = (OnboardingStepCallback(
                                    fragment,
                                    binding,
                                    2
                                ))
                                }.build()

                            (fragment.adConfigHolder.value as ArrayList<SpotlightTarget>).add(
                                spotlight1
                            )

                            // Targets are appended to the list held by adConfigHolder in creation
                            // order: the cast button, then the connecting-state icon twice.
                            val spotlight2 = SpotlightTargetBuilder().apply {
                                anchorTo(fragment.binding.ivConnectingState)
                                shape = CircleShape(56f)
                                target = spotlightLayout
                                callback = (OnboardingStepCallback(
                                    fragment,
                                    binding,
                                    0
                                ))
                                }.build()
                            (fragment.adConfigHolder.value as ArrayList<SpotlightTarget>).add(
                                spotlight2
                            )

                            val spotlight3 = SpotlightTargetBuilder().apply {
                                anchorTo(fragment.binding.ivConnectingState)
                                shape = CircleShape(56f)
                                target = spotlightLayout
                                callback = (OnboardingStepCallback(
                                    fragment,
                                    binding,
                                    1
                                ))
                                }.build()
                            (fragment.adConfigHolder.value as ArrayList<SpotlightTarget>).add(
                                spotlight3
                            )

                            // The overlay covers the fragment root and uses a 1000 ms duration
                            // with a decelerating interpolator. SpotlightListenerImpl receives its
                            // shown and dismissed events.
                            fragment.spotlight = SpotlightBuilder(fragment.requireActivity()).apply {
                                container = fragment.binding.root
                                setTargets(fragment.adConfigHolder.value as ArrayList<SpotlightTarget>)
                                backgroundColor = "#E6000000".toColorInt()
                                duration = 1000L
                                interpolator = DecelerateInterpolator(2f)
                                callback = (SpotlightListenerImpl(
                                    fragment
                                ))
                                }.build()
                            fragment.spotlight.fadeIn()

                            // A tap anywhere on the tour layout is forwarded to tvThree, so it
                            // advances the tour the same way as the next button.
                            spotlightLayout.setOnClickListener {
                                binding.tvThree.performClick()
                            }

                            // Tour step counter shared by every tap on the next button
                            var step = 1
                            // Each tap launches a coroutine that calls spotlightStep with the
                            // current count and then increments it. Taps therefore give steps 1, 2
                            // and then 3, and step 3 ends the tour. Step 2 suspends for 200 ms, so
                            // its increment comes that much later.
                            binding.tvThree.setOnClickListener { view ->
                                fragment.lifecycleScope.launch {
                                    spotlightStep(step, fragment, view)
                                    step++
                                }
                            }

                        }

                    } else {
                        // The card is hidden when any config switch turns cast ads off, when the
                        // variant is "0", or when there is no network. The ad lookup below runs in
                        // every case.
                        if (AdConfigValues.castAdsDisabled || !AdConfigValues.castAdsEnabled || AdConfigValues.castAdsHidden || AdConfigValues.homeNativeCastVariant == "0" || !isNetworkAvailable()) {
                            fragment.binding.cardNative.hideView()
                        }
                        // Ads are tried in this order: the activity's cached native ad, then
                        // AdState.nativeAd copied into the activity so later lookups find it
                        // there, and finally a new load with the native_id_cast unit.
                        val nativeAd = (fragment.activity as MainActivity).nativeAd
                        if (nativeAd != null) {
                            fragment.showNativeAd(nativeAd)
                        } else {
                            val unifiedAd = AdState.nativeAd
                            if (unifiedAd != null) {
                                (fragment.activity as MainActivity).nativeAd = unifiedAd
                                fragment.showNativeAd(unifiedAd)
                            } else {
                                fragment.nativeAdsHelperLazy.value.loadNativeAd(fragment.getString(R.string.native_id_cast))
                            }
                        }
                    }
                }
            }

            3 -> {
                val isTintWhite = p0 as Boolean
                // A false value resets the cast icon, hides the player group, then disconnects and
                // clears any connected device. True changes nothing.
                if (!isTintWhite) {
                    fragment.binding.ivConnectingState.setImageResource(R.drawable.ic_cast_no_color)
                    fragment.binding.groupPlayer.hideView()
                    fragment.viewModel.connectedDevice?.disconnect()
                    fragment.viewModel.connectedDevice = null
                }
            }

            4 -> {
                val device = p0 as ConnectableDevice
                // The icon switches to the connected state, and a PlayerConnectionListener bound
                // to this fragment is registered on the newly stored device.
                fragment.binding.ivConnectingState.setImageResource(R.drawable.ic_cast_connected)
                fragment.viewModel.connectedDevice = device
                fragment.viewModel.connectedDevice!!.addListener(
                    PlayerConnectionListener(fragment)
                )

            }

            5 -> {
                // On permanent denial, the fragment's launcher asks for the storage permission set
                // again; mode 6 does the same with the media permission set.
                val isPermanentlyDenied = p0 as Boolean
                if (isPermanentlyDenied) {
                    fragment.permissionLauncher.launch(storagePermissions)
                }
            }

            6 -> {
                val isPermanentlyDenied = p0 as Boolean
                if (isPermanentlyDenied) {
                    fragment.permissionLauncher.launch(mediaPermissions)
                }
            }

            else -> {
                // Every mode outside 0 to 6 reaches this branch. The Boolean cast only checks p0's
                // type, and the value does not affect the navigation.
                p0 as Boolean
                val args = Bundle().apply {
                    putSerializable(
                        "viewType",
                        fragment.viewType
                    )
                }
                // If glideRequestManager is null, the safe call skips navigation. Going forward
                // slides the new screen in from the right, and going back reverses the direction.
                fragment.glideRequestManager?.navigate(
                    R.id.freeHome,
                    args,
                    navOptions {
                        anim {
                            enter = R.anim.slide_in_right
                            exit = R.anim.slide_out_left
                            popEnter = R.anim.slide_in_left
                            popExit = R.anim.slide_out_right
                        }
                    },
                )
            }
        }
    }
}
