/*
 * Shows a full-screen onboarding page. It displays the cached native ad in slot 3 when one exists
 * and the network is up. Otherwise it shows one of three promotional images, picked at random,
 * with a click handler and an impression event. onCreateView inflates the binding and tags the
 * screen, onViewCreated makes the first attempt, and onAdsLoaded repeats the native-ad path when
 * ads arrive later. Both paths read and update the shared NativeAdController.adCache and set slot
 * 3's second value to true once this page has used it.
 */
package app.ui.ads

import ads.NativeAdController
import analytics.Analytics
import app.ui.ads.databinding.FragmentFullScreenAdBinding
import app.ui.handlers.CastFragment
import app.ui.util.AdState
import app.ui.util.InsetsListener
import app.ui.util.hideView
import app.ui.util.isNetworkAvailable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import config.AdConfigValues
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig
import com.google.android.gms.ads.nativead.NativeAd

class FullScreenAdFragment : CastFragment(), AdsLoadListener {
    /**
     * Assigned in onCreateView; onViewCreated relies on the framework calling that method first.
     */
    private lateinit var binding: FragmentFullScreenAdBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adCache = NativeAdController.adCache
        // Both a non-null ad in slot 3 and connectivity are required; if either fails, the
        // fallback image is shown even when an ad is cached.
        if (adCache[3]?.first != null && isNetworkAvailable()) {
            val context = context
            if (context != null) {
                // The custom image is hidden before the ad is populated, while onAdsLoaded hides
                // it only once the ad container has children.
                binding.ivCustomAd.hideView()
                Log.i("fsdkfjlksdfsff", "onViewCreated: ")
                val ad = adCache[3]?.first
                if (ad != null) {
                    Log.i("fsdkfjlksdfsff", "first: $ad")
                    // onAdsLoaded builds the same config, so keep the two in step when changing
                    // layout or styling.
                    val config = NativeADConfig(
                        binding.root,
                        2,
                        "full_screen",
                        getString(R.string.ad_unified_full_screen),
                        AdConfigValues.nativeCTAColor,
                        ctaRoundness = AdConfigValues.nativeCTARoundness
                    )
                    NativeAdController(context).populateNativeAdView(ad, config) { }
                } else {
                    Log.i("fsdkfjlksdfsff", "run")
                }
                // mark the cached ad as used in this session
                adCache[3] = Pair(adCache[3]?.first, true)
            }
        } else {
            binding.nativeContainerBottom.hideView()
            // no native ad available: show one of three custom promo images at random
            val variant = (0..2).random()
            // For example, variant 1 picks the second value, and the same variant then picks the
            // event name and is passed to TabClickListener, so the image shown, the event logged
            // and the click target always match.
            val imageRes = when (variant) {
                0 -> 2131230991
                1 -> 2131230990
                else -> 2131230985
            }
            // Without a context the image is not loaded, but the event is still logged and the
            // click listener is still set.
            val context = context
            if (context != null) {
                Glide.with(context).load(imageRes)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .into(binding.ivCustomAd)
            }
            when (variant) {
                0 -> Analytics.logEvent("ob_ful_cstm_ad_fm_scrll_impr")
                1 -> Analytics.logEvent("ob_ful_cstm_ad_sc_scrll_impr")
                else -> Analytics.logEvent("ob_ful_cstm_ad_tw_scrll_impr")
            }
            binding.ivCustomAd.setOnClickListener(TabClickListener(imageRes, this, 2))
        }
    }

    /**
     * The ads argument is not read; the method re-reads slot 3 from the shared cache, so it acts
     * only if the ad has been stored there.
     */
    override fun onAdsLoaded(ads: LinkedHashMap<Int, Pair<NativeAd?, Boolean>>) {
        Log.i("fsdkfjlksdfsff", "onAdLoaded")
        val adCache = NativeAdController.adCache
        if (adCache[3]?.first != null && isNetworkAvailable()) {
            val context = context
            if (context != null) {
                val ad = adCache[3]?.first
                if (ad != null) {
                    Log.i("fsdkfjlksdfsff", "onAdLoaded first $ad")
                    val config = NativeADConfig(
                        binding.root,
                        2,
                        "full_screen",
                        getString(R.string.ad_unified_full_screen),
                        AdConfigValues.nativeCTAColor,
                        ctaRoundness = AdConfigValues.nativeCTARoundness
                    )
                    NativeAdController(context).populateNativeAdView(ad, config)
                    // The placeholder stays visible unless populating actually added views to the
                    // ad container.
                    if (binding.admobContainerBottom.childCount > 0) {
                        binding.ivCustomAd.hideView()
                    }
                } else {
                    Log.i("fsdkfjlksdfsff", "onAdLoaded run ")
                }
                // Marking the slot true lets OnBoardButtonClickListener destroy this ad when
                // onboarding finishes.
                adCache[3] = Pair(adCache[3]?.first, true)
            }
        } else {
            // Unlike onViewCreated, this fallback only hides the native container and loads no
            // custom image.
            binding.nativeContainerBottom.hideView()
        }
    }

    override fun onResume() {
        super.onResume()
        // OnBoardButtonClickListener clears this reference before leaving onboarding.
        AdState.activeFragment = this
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullScreenAdBinding.inflate(inflater, container, false)
        AdState.screenTag = "full_native_frag"
        binding.root.setOnApplyWindowInsetsListener(InsetsListener())
        // Asks for a fresh inset dispatch so the listener set just above runs for the current
        // insets.
        binding.root.requestApplyInsets()

        return binding.root
    }

    companion object {
        const val defaultIndex = 0
    }
}
