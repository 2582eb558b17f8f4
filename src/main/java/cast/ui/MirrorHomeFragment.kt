/*
 * Shows the mirror home screen: feature cards, a streaming-time counter for non-premium users, and
 * a native ad slot, with a one-time spotlight tour that takes over the screen while the
 * IS_SPOTLIGHT_MIRROR_DONE preference is still false. While the tour is pending, onViewCreated
 * disables the buttons, locks the parent HostFragment pager and builds four spotlight targets that
 * the guide's next button steps through; otherwise it shows a stored ad or starts a load. Ads
 * reach showNativeAd either directly from a stored copy or through onNativeAdLoaded. Each ad
 * passed in is kept on MainActivity as backupNativeAd, so a later onViewCreated can reuse it.
 */
package cast.ui

import analytics.Analytics
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.CastFragment
import billing.BillingState
import Jb.NativeAdListener
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfigValues
import databinding.FragmentMirrorHomeBinding
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.NativeAdController
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.host.HostFragment
import shape.CircleShape
import shape.RectShape
import overlay.Spotlight
import overlay.SpotlightBuilder
import overlay.SpotlightTarget
import overlay.SpotlightTargetBuilder
import app.ui.util.AdState
import app.ui.util.formatDurationHm
import app.ui.util.hideView
import app.ui.util.isNetworkAvailable
import app.ui.util.showView
import viewbinding.AppGuideBinding

class MirrorHomeFragment : CastFragment(), NativeAdListener {

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
    }

    /**
     * Inflated once on first access and kept for the fragment's life, so onCreateView returns the
     * same root each time and the spotlight step functions can read card sizes through it.
     */
    val binding by lazy {
        FragmentMirrorHomeBinding.inflate(layoutInflater)
    }
    /**
     * Filled in tour order by onViewCreated; the Spotlight steps through them by index, so the add
     * order is the order the user sees.
     */
    val spotlightTargets: ArrayList<SpotlightTarget> by lazy { ArrayList<SpotlightTarget>() }

     /**
      * Assigned only when the tour runs; reading it before then throws, since it is lateinit.
      */
     lateinit var spotlight: Spotlight
    @JvmField
    var spotlightEnabled = true
    /**
     * Created on first use, so requireActivity() must succeed at that moment, which means the
     * fragment must be attached.
     */
    val adsLoader: NativeAdController by lazy { NativeAdController(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("home_mirror_fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        return binding.root
    }


    /**
     * Stores the ad on MainActivity before any other check, so an ad that is not drawn now stays
     * available as backupNativeAd for the next onViewCreated. This covers both a detached fragment
     * and a pending tour.
     */
    fun showNativeAd(nativeAd: NativeAd) {
        try {
            (activity as MainActivity).backupNativeAd = nativeAd
            if (isAdded && activity != null) {
                Log.i("fdflsjdflksffd", "showNativeAD: ")
                // While the tour is pending the ad slot is hidden, so the ad is kept but not
                // drawn.
                if (AdConfigValues.spotlightMirrorEnabled && !appPrefs.getBoolean(
                        "IS_SPOTLIGHT_MIRROR_DONE", false
                    )
                ) {
                    return
                }
                Log.i("fdflsjdflksffd", "config: ")
                // Fills the ad views under binding.root using the remote-config variant, CTA color
                // and CTA roundness.
                adsLoader.populateNativeAdView(
                    nativeAd, NativeAdsHelper.NativeADConfig(
                        binding.root,
                        2,
                        AdConfigValues.homeNativeMirrorVariant,
                        getString(R.string.sp_ad_variant2),
                        AdConfigValues.nativeCTAColor,
                        ctaRoundness = AdConfigValues.nativeCTARoundness
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Marks the current screen in the shared AdState before any ad is shown or loaded.
        AdState.screenPrefix = "mirror_frag_"

        // Also reacts to later subscription changes: once premium, the ad slot is emptied and
        // hidden, even if an ad was already drawn.
        BillingState.subscriptionState.observe(viewLifecycleOwner) { isPremium ->
            if (isPremium == true) {
                binding.cardNative.removeAllViews()
                binding.cardNative.hideView()
            }
        }



        // The tour runs only when remote config enables it and the completion preference is still
        // false; otherwise the ad path below runs instead.
        if (AdConfigValues.spotlightMirrorEnabled && !appPrefs.getBoolean("IS_SPOTLIGHT_MIRROR_DONE", false)) {
            lifecycleScope.launch {
                AdState.isSpotlightActive = true
                binding.cardNative.hideView()
                // Cards and header buttons are disabled so that taps during the tour reach only
                // the overlay; they stay disabled until setButtonsEnabled(true) is called.
                setButtonsEnabled(false)

                (parentFragment as HostFragment).viewPager.isUserInputEnabled = false
                (parentFragment as HostFragment).setBlurVisible(false)
                // The system bars take the same color as the overlay background, so the dimming
                // covers the whole screen.
                activity?.window?.statusBarColor = Color.parseColor("#E6000000")
                activity?.window?.navigationBarColor = Color.parseColor("#E6000000")

                binding.ivSwitchSpotlight.showView()
                binding.ivMirrorBtn.showView()
                // The rect shapes below read card heights and widths after this pause. Any card
                // not yet measured would report 0 and get only a 30 by 30 highlight.
                delay(100)
                // One guide layout is shared by all four targets; each step's callback receives
                // the same binding with a different code.
                val guideBind = AppGuideBinding.inflate(
                    layoutInflater, FrameLayout(requireContext()), false
                )
                val spotlightTarget1 = SpotlightTargetBuilder().run {
                    anchorTo(binding.ivMirrorBtn)
                    shape = CircleShape(110f)
                    target = guideBind.root
                    callback = StateRunnable(this@MirrorHomeFragment, guideBind, 3)
                    build()
                }
                spotlightTargets.add(spotlightTarget1);
                spotlightTargets.add(SpotlightTargetBuilder().run {
                    anchorTo(binding.cardMira)
                    // The highlight is the card plus 30 px in each dimension. For example, a card
                    // 200 px high and 600 px wide gets a 230 by 630 rectangle.
                    shape = RectShape(binding.cardMira.height.toFloat() + 30f, binding.cardMira.width + 30f)
                    target = guideBind.root
                    callback = StateRunnable(this@MirrorHomeFragment, guideBind, 2)
                    build()
                })
                spotlightTargets.add(SpotlightTargetBuilder().run {
                    anchorTo(binding.cardBrowser)
                    shape = RectShape(
                        binding.cardBrowser.height.toFloat() + 30f,
                        binding.cardBrowser.width.toFloat() + 30f
                    )
                    target = guideBind.root
                    callback = StateRunnable(this@MirrorHomeFragment, guideBind, 0)
                    build()
                })
                spotlightTargets.add(SpotlightTargetBuilder().run {
                    anchorTo(binding.cardPlayer)
                    shape = RectShape(
                        binding.cardPlayer.height.toFloat() + 30f,
                        binding.cardPlayer.width.toFloat() + 30f
                    )
                    target = guideBind.root
                    callback = StateRunnable(this@MirrorHomeFragment, guideBind, 1)
                    build()
                })
                // The overlay is drawn inside viewParetMirror and fades in over 1000 ms along a
                // decelerating curve.
                val build =
                    SpotlightBuilder(requireActivity()).run {
                        container = this@MirrorHomeFragment.binding.viewParetMirror
                        setTargets(this@MirrorHomeFragment.spotlightTargets)
                        backgroundColor = Color.parseColor("#E6000000")
                        duration = 1000L
                        interpolator = DecelerateInterpolator(2f)
                        callback = SpotlightCallback(this@MirrorHomeFragment)
                        build()
                    }
                this@MirrorHomeFragment.spotlight = build
                spotlight.fadeIn()
                // A tap anywhere on the overlay acts like the next button, as on the cast tour.
                guideBind.root.setOnClickListener {
                    guideBind.tvBtnNext.performClick()
                }

                var step = 1
                // Each tap advances to the next target in spotlightTargets order: mirror button,
                // Miracast card, browser card, then player card.
                guideBind.tvBtnNext.setOnClickListener {
                    step++
                    spotlight.showStep(spotlight.currentStep + 1)
                }

                guideBind.btnClose.setOnClickListener(MirrorFragmentClickListener(this@MirrorHomeFragment, 6))
                guideBind.btnSkip.setOnClickListener(MirrorFragmentClickListener(this@MirrorHomeFragment, 7))
            }
        } else {
            // The card is hidden when ads are off, paused, set to variant "0", or there is no
            // network. The lookup and load below still run in every one of these cases.
            if (AdConfigValues.hideNativeAds || !AdConfigValues.nativeAdsEnabled || AdConfigValues.nativeAdsPaused || AdConfigValues.homeNativeMirrorVariant == "0" || !isNetworkAvailable()) {
                binding.cardNative.hideView()
            }
            // Reuse order: first the ad already held by MainActivity, then the shared AdState
            // cache (copied into MainActivity first), and only then a fresh load.
            val backupAd = (activity as MainActivity).backupNativeAd
            if (backupAd != null) {
                showNativeAd(backupAd)
            } else {
                val cachedAd = AdState.cachedNativeAd
                if (cachedAd != null) {
                    (activity as MainActivity).backupNativeAd = cachedAd
                    showNativeAd(cachedAd)
                } else {
                    adsLoader.loadNativeAd(getString(R.string.sp_ad_variant2))
                }
            }
        }
        // Premium users see no time group. Others see the remaining streaming time read from
        // preferences, with 900000 used when no value is stored.
        if (appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
            binding.groupTime.hideView()
        } else {
            binding.progressTime.progress =
                appPrefs.getLong("STREAMING_TIME_LEFT", 900000L)
                    .toInt()
            binding.tvTimeLeft.text =
                appPrefs.getLong("STREAMING_TIME_LEFT", 900000L).formatDurationHm()
        }

        // On each timer emission, the counter is refreshed from preferences rather than from the
        // emitted value, and the update is skipped for premium users.
        ConstantMjpeg.timerObserver
            .observe(this.viewLifecycleOwner) {
                if (!appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
                    binding.progressTime.progress =
                        appPrefs.getLong("STREAMING_TIME_LEFT", 900000L)
                            .toInt()
                    binding.tvTimeLeft.text =
                        appPrefs.getLong("STREAMING_TIME_LEFT", 900000L).formatDurationHm()
                }
            }

        binding.rlTimeLeft.setOnClickListener(
            MirrorFragmentClickListener(
                this,
                0
            )
        )

        binding.ivSettings.setOnClickListener(
            MirrorFragmentClickListener(
                this,
                2
            )
        )
        binding.ivPremium.setOnClickListener(
            MirrorFragmentClickListener(
                this,
                8
            )
        )
        binding.cardMira.setOnClickListener(
            MirrorFragmentClickListener(
                this,
                3
            )
        )
        binding.cardBrowser.setOnClickListener(
            MirrorFragmentClickListener(
                this,
                4
            )
        )
        binding.cardPlayer.setOnClickListener(
            MirrorFragmentClickListener(
                this,
                5
            )
        )
    }



     /**
      * Toggles all six header and card controls together; the tour calls this with false when it
      * starts.
      */
     fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.ivSettings.isEnabled = true
            binding.ivPremium.isEnabled = true
            binding.cardMira.isEnabled = true
            binding.cardBrowser.isEnabled = true
            binding.cardPlayer.isEnabled = true
            binding.rlTimeLeft.isEnabled = true
        } else {
            binding.ivSettings.isEnabled = false
            binding.ivPremium.isEnabled = false
            binding.cardMira.isEnabled = false
            binding.cardBrowser.isEnabled = false
            binding.cardPlayer.isEnabled = false
            binding.rlTimeLeft.isEnabled = false
        }
    }

    /**
     * A newly loaded ad goes through the same path as a reused one, so it is also stored as
     * backupNativeAd.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(nativeAd)
    }

    override fun hideNativeAd() {
        binding.cardNative.hideView()
    }

    /**
     * Registers this fragment on the App only while MainActivity holds no ad yet; once an ad is
     * stored, resuming does not register it again.
     */
    override fun onResume() {
        super.onResume()
        if ((activity as MainActivity).backupNativeAd == null) {
            (activity?.applicationContext as App).dependencies = this
        }
    }


}
