/*
 * Shows one onboarding page chosen by the AD_TYPE argument (1, 2 or 4). Each page has its own tab
 * highlight, icon, title, button labels and ad slot. onViewCreated builds the page and tries to
 * fill the slot from the shared NativeAdController.adCache entry with the same key. When no ad is
 * cached or there is no network, it hides the native container and shows a bundled image ad
 * through showCustomAd. onAdsLoaded, the AdsLoadListener callback, repeats the cache lookup so an
 * ad that arrives after the page was built can still be placed. Every method uses binding, so each
 * relies on onCreateView having run first.
 */
package app.ui.ads

import ads.NativeAdController
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.handlers.CastFragment
import app.ui.util.AdState
import app.ui.util.InsetsListener
import app.ui.util.hideView
import app.ui.util.isNetworkAvailable
import app.ui.util.showView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfigValues
import bindings.OnboardingBinding
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig

class OnboardingAdFragment : CastFragment() , AdsLoadListener {

    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is created; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingBinding
    /**
     * Read once, on first use. requireArguments() throws if the fragment was created without an
     * arguments bundle. A bundle with no AD_TYPE gives INITIAL_STATE (0), which matches no branch
     * in onViewCreated or onAdsLoaded. That page then shows no tab colour, text or ad, but its
     * buttons are still wired.
     */
    private val adType by lazy {
        requireArguments().getInt("AD_TYPE", INITIAL_STATE)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_onboard, group, false)
        binding = OnboardingBinding.bind(root)
        // Written to the shared AdState each time a view is created, so it holds the value from
        // whichever fragment created its view most recently.
        AdState.screenName = "small_native_frag"

        // The listener only runs when insets are dispatched. requestApplyInsets asks for a pass
        // right away, so the ad layout is adjusted on first layout rather than waiting for the
        // next inset change.
        binding.adsLayout.setOnApplyWindowInsetsListener(InsetsListener())
        binding.adsLayout.requestApplyInsets()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val ad = AdState.rewardedAd
        // Marks this page as the current one in the shared AdState on every resume, so returning
        // to it from another screen points AdState back here.
        AdState.currentFragment = this
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Each key (1, 2 and 4) is both the page id and the adCache key, and maps to tab and
        // image-ad position 0, 1 and 2 in that order. No branch handles 3 or the default 0, so
        // such a page keeps its layout defaults.
        when (adType) {
            1 -> {
                applyTabColors(0)
                binding.icon.setImageResource(R.drawable.ic_ad_fragment_twenty)
                binding.titleText.text = getString(R.string.twentieth_onboard_title)
                binding.secondaryButton.text = getString(R.string.skip)
                // The first page clears the primary label, but the button keeps the click listener
                // set below.
                binding.primaryButton.text = ""
                // The cached ad is used only if it exists and the device is online; if either
                // check fails, the page falls back to the bundled image ad. For example, a cached
                // ad with no network still shows ic_lr_custom_ad_fragment.
                if (NativeAdController.adCache[1]?.first != null && isNetworkAvailable()) {
                    NativeAdController.adCache[1]?.first?.let { nativeAd ->
                        NativeAdController(requireContext()).populateNativeAdNoCallback(nativeAd,
                            NativeADConfig(
                                rootView = binding.root,
                                adViewPosition = 2,
                                adVariant = "3a",
                                adID = getString(R.string.ad_title),
                                ctaColor = AdConfigValues.nativeCTAColor,
                                ctaRoundness = AdConfigValues.nativeCTARoundness,
                            )
                        )
                    }
                    // Rewrites the entry with the same ad and its Boolean flag set to true. This
                    // runs only after a non-null ad was found above, so first is never null here.
                    NativeAdController.adCache[1] = Pair(NativeAdController.adCache[1]?.first, true)
                } else {
                    // Hiding the empty native container first leaves the image view as the only ad
                    // content on the page.
                    binding.nativeContainerBottom.hideView()
                    showCustomAd(0)
                }


            }

            2 -> {
                applyTabColors(1)
                binding.icon.setImageResource(R.drawable.ic_ad_fragment_thirty)
                binding.titleText.text = getString(R.string.thirtieth_onboard_title)
                binding.secondaryButton.text = getString(R.string.skip)
                binding.primaryButton.text = getString(R.string.continue_text)
                if (NativeAdController.adCache[2]?.first != null && isNetworkAvailable()) {
                    NativeAdController.adCache[2]?.first?.let {
                        NativeAdController(requireContext()).populateNativeAdNoCallback(it,
                            NativeADConfig(
                                rootView = binding.root,
                                adViewPosition = 2,
                                adVariant = "3a",
                                adID = getString(R.string.ad_title),
                                ctaColor = AdConfigValues.nativeCTAColor,
                                ctaRoundness = AdConfigValues.nativeCTARoundness,
                            )
                        )
                    }
                    NativeAdController.adCache[2] = Pair(NativeAdController.adCache[2]?.first, true)
                } else {
                    binding.nativeContainerBottom.hideView()
                    showCustomAd(1)
                }

            }


            4 -> {
                applyTabColors(2)
                binding.icon.setImageResource(R.drawable.ic_ad_fragment_fifty)
                // Only this page upper-cases its title, at runtime, so the string resource itself
                // keeps its normal case.
                binding.titleText.text = getString(R.string.fiftieth_onboard_title).uppercase()
                binding.secondaryButton.text = getString(R.string.fetch_data)
                binding.primaryButton.text = getString(R.string.continue_text)
                if (NativeAdController.adCache[4]?.first != null && isNetworkAvailable()) {
                    NativeAdController.adCache[4]?.first?.let {
                        NativeAdController(requireContext()).populateNativeAdNoCallback(it,
                            NativeADConfig(
                                rootView = binding.root,
                                adViewPosition = 2,
                                adVariant = "3a",
                                adID = getString(R.string.ad_title),
                                ctaColor = AdConfigValues.nativeCTAColor,
                                ctaRoundness = AdConfigValues.nativeCTARoundness,
                            )
                        )
                    }
                    NativeAdController.adCache[4] = Pair(NativeAdController.adCache[4]?.first, true)
                } else {
                    binding.nativeContainerBottom.hideView()
                    showCustomAd(2)
                }
            }
        }


        // Both buttons use the same listener type with this fragment and differ only in the index
        // passed: 0 for the primary button, 1 for the secondary.
        binding.primaryButton.setOnClickListener(
            OnBoardButtonClickListener(
                this,
                0
            )
        )
        binding.secondaryButton.setOnClickListener(
            OnBoardButtonClickListener(this, 1)
        )

    }

    // Helper function to set tab colors based on the current position
    fun applyTabColors(position: Int) {
        // Exactly one of the three tabs gets the active colour and the other two get the inactive
        // one. Positions outside 0..2 leave every tab colour as it was.
        when (position) {
            0 -> {
                // First tab active
                binding.tabOne.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_active_color
                    )
                )
                binding.tabTwo.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_inactive_color
                    )
                )
                binding.tabThree.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_inactive_color
                    )
                )
            }

            1 -> {
                // Second tab active
                binding.tabOne.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_inactive_color
                    )
                )
                binding.tabTwo.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_active_color
                    )
                )
                binding.tabThree.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_inactive_color
                    )
                )
            }

            2 -> {
                // Third tab active
                binding.tabOne.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_inactive_color
                    )
                )
                binding.tabTwo.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_inactive_color
                    )
                )
                binding.tabThree.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_scroll_active_color
                    )
                )
            }
        }
    }

    fun showCustomAd(position: Int) {
        // The image view is made visible before the load starts, so the crossfade plays in place.
        binding.ivCustomAd.showView()
        // Set different ad image resources based on the position
        val adImageResId = when (position) {
            0 -> R.drawable.ic_lr_custom_ad_fragment
            1 -> R.drawable.ic_custom_ad_fragment
            2 -> R.drawable.ic_dr_custom_ad_fragment
            else -> R.drawable.ic_lr_custom_ad_fragment
        }

        // Load the ad image into the imageView using Glide
        context?.let {
            Glide.with(it)
                .load(adImageResId)
                .transition(
                    DrawableTransitionOptions.withCrossFade(1000)
                )
                .into(binding.ivCustomAd)
        }

        // Each call logs one impression, so every fallback to the image ad counts once. Any
        // position other than 0 or 1 logs the third event name; for example, position 2 logs
        // ob_cstm_ad_dr_scroll_impr.
        Analytics.logEvent(
            when (position) {
                0 -> "ob_cstm_ad_tw_scroll_impr"
                1 -> "ob_cstm_ad_fm_scroll_impr"
                else -> "ob_cstm_ad_dr_scroll_impr"
            }
        )
        // Set a click listener for the imageView
        binding.ivCustomAd.setOnClickListener(TabClickListener(position, this))
    }

    /**
     * The ads map passed in is not read; the method looks up the same static adCache key that
     * onViewCreated used. It calls requireContext and uses binding, so it has to run while the
     * fragment is attached and its view exists.
     */
    override fun onAdsLoaded(ads: LinkedHashMap<Int, Pair<NativeAd?, Boolean>>) {
        when (adType) {
            1 -> {
                if (NativeAdController.adCache[1]?.first != null && isNetworkAvailable()) {
                    NativeAdController.adCache[1]?.first?.let {
                        NativeAdController(requireContext()).populateNativeAdNoCallback(it,
                            NativeADConfig(
                                rootView = binding.root,
                                adViewPosition = 2,
                                adVariant = "3a",
                                adID = getString(R.string.ad_title),
                                ctaColor = AdConfigValues.nativeCTAColor,
                                ctaRoundness = AdConfigValues.nativeCTARoundness,
                            )
                        )
                        // The image ad is hidden only when populating actually put a view into
                        // admobContainerBottom. If nothing was added, the fallback image stays
                        // visible.
                        if (binding.admobContainerBottom.childCount > 0) {
                            binding.ivCustomAd.hideView()
                        }
                    }
                    NativeAdController.adCache[1] = Pair(NativeAdController.adCache[1]?.first, true)
                } else {
                    // Unlike onViewCreated, this branch does not call showCustomAd, so whatever
                    // image ad the page already shows stays as it is.
                    binding.nativeContainerBottom.hideView()


                }

            }

            2 -> {
                if (NativeAdController.adCache[2]?.first != null && isNetworkAvailable()) {
                    NativeAdController.adCache[2]?.first?.let {
                        NativeAdController(requireContext()).populateNativeAdNoCallback(it,
                            NativeADConfig(
                                rootView = binding.root,
                                adViewPosition = 2,
                                adVariant = "3a",
                                adID = getString(R.string.ad_title),
                                ctaColor = AdConfigValues.nativeCTAColor,
                                ctaRoundness = AdConfigValues.nativeCTARoundness,
                            )
                        )
                        if (binding.admobContainerBottom.childCount > 0) {
                            binding.ivCustomAd.hideView()

                        }
                    }
                    NativeAdController.adCache[2] = Pair(NativeAdController.adCache[2]?.first, true)


                } else {
                    binding.nativeContainerBottom.hideView()

                }

            }

            4 -> {
                if (NativeAdController.adCache[4]?.first != null && isNetworkAvailable()) {
                    NativeAdController.adCache[4]?.first?.let {
                        NativeAdController(requireContext()).populateNativeAdNoCallback(it,
                            NativeADConfig(
                                rootView = binding.root,
                                adViewPosition = 2,
                                adVariant = "3a",
                                adID = getString(R.string.ad_title),
                                ctaColor = AdConfigValues.nativeCTAColor,
                                ctaRoundness = AdConfigValues.nativeCTARoundness,
                            )
                        )
                        if (binding.admobContainerBottom.childCount > 0) {
                            binding.ivCustomAd.hideView()

                        }
                    }
                    // Same flag update as in onViewCreated, so a page that places its ad through
                    // either path ends with the flag set to true.
                    NativeAdController.adCache[4] = Pair(NativeAdController.adCache[4]?.first, true)

                } else {
                    binding.nativeContainerBottom.hideView()

                }

            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
