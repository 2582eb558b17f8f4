/*
 * Fetches native ads and renders them into a screen's ad slot, choosing a layout and height from a
 * variant string. loadNativeAd first hands out an unused ad from the shared adCache, publishing it
 * through AdState.currentNativeAd and the application's dependencies. Only when no unused ad is
 * cached does it start a request whose results go to listener objects built with this controller.
 * populateNativeAdView hides the slot when ads are off or the ad is null; otherwise it sizes the
 * container, inflates a NativeAdView, binds the ad's assets and swaps the view into the frame.
 * isLoading and adCache live in the companion, so every controller instance shares them.
 */
package ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.ui.ads.AdsLoadListener
import app.ui.util.AdState
import app.ui.util.hideView
import app.ui.util.isNetworkAvailable
import app.ui.util.showView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import config.AdConfigValues
import info.garbetia.screenstream.mjpeg.AppSharedPref
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig

class NativeAdController @JvmOverloads constructor(val context: Context, adsListener: AdsLoadListener? = null) : KoinComponent {

    /**
     * inject returns a Lazy, so AppSharedPref is resolved from Koin when helper is first read, not
     * at construction.
     */
    val lazyHelper = inject<AppSharedPref>()
    private val helper by lazyHelper
    @JvmField
    var retryCount = 0

    init {
        // A screen that waits for a batch of native ads registers itself to be told when it loads.
        if (adsListener != null) AdState.nativeAdsListener = adsListener
    }

    companion object {
        /**
         * Shared by all instances: while true, loadNativeAd on any controller returns at once, and
         * nothing in this class sets it back to false.
         */
        @JvmField
        var isLoading: Boolean = false
        // Cached ads keyed by load order; the flag tells whether the ad was already handed out
        @JvmField
        val adCache = LinkedHashMap<Int, Pair<NativeAd?, Boolean>>()

        /**
         * Static entry point for Java callers that hold a controller; it delegates with the
         * default no-op view callback.
         */
        @JvmStatic
        fun populateNativeAdNoCallback(controller: NativeAdController, nativeAd: NativeAd?, config: NativeADConfig) {
            controller.populateNativeAdView(nativeAd, config)
        }
    }

    /**
     * Same as the static form but on an instance; the rendered view is not passed back to the
     * caller.
     */
    fun populateNativeAdNoCallback(nativeAd: NativeAd?, config: NativeADConfig) {
        populateNativeAdView(nativeAd, config)
    }

    fun loadNativeAd(adID: String) {
        // Any one of these stops the load: no WebView, a premium purchase, ads turned off, a
        // request already in flight, or no network.
        if (!AdConfigValues.isWebViewAvailable(context) || AdConfigValues.isBillingPremium ||
            !AdConfigValues.shouldShowAd || isLoading || !isNetworkAvailable()) {
            return
        }

        // Nothing to do while a native ad is still pending display
        if (AdState.currentNativeAd != null) {
            return
        }

        // Look for an existing ad slot in the cache that is available
        for ((key, slot) in adCache) {
            // Iteration follows insertion order, so the oldest unused entry wins. With
            // {0:(adA,true), 1:(adB,false), 2:(adC,false)}, adB is published and entry 1 becomes
            // (null,true), leaving adC for the next call.
            val ad = slot.first
            if (!slot.second) {
                AdState.currentNativeAd = ad
                // A null ad in an unused slot still becomes currentNativeAd and is still marked
                // used, so the call returns without loading. If dependencies is null, nobody is
                // notified.
                ad?.let {
                    (context.applicationContext as App).dependencies?.onNativeAdLoaded(it)
                }
                adCache[key] = Pair(null, true)
                return
            }
        }
        // If no unused slot found, then load a new ad
        Log.i("NATIVE_AD_LOGS","load native ad called with id = $adID")
        Log.i("NATIVE_AD_LOGS", "isLoading: $isLoading")
        // Set before the request is built, so a second call during the load takes the early return
        // above.
        isLoading = true

        Log.i("NATIVE_AD_LOGS", "native AD called single")
            // The loaded-ad listener receives this controller and slot 0; the event listener
            // receives the ad unit id.
            val adLoader = AdLoader.Builder(context, adID)
                .forNativeAd(NativeAdLoadedListener(this, 0))
                .withAdListener(NativeAdEventListener(this, adID))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * The lint suppression covers inflating with a null parent; the inflated view gets its layout
     * params when it is added to the frame.
     */
    @SuppressLint("InflateParams")
    fun populateNativeAdView(nativeAd: NativeAd?, config: NativeADConfig, viewCallBack: (View) -> Unit = {}) {
        (context.applicationContext as App).dependencies = null
        // The line above clears the application's dependencies, so a cached ad handed out later by
        // loadNativeAd notifies nobody until it is set again.
        Log.i("fdslkfjdsfsf","nativeAd: $nativeAd")
        // Inflate AD view
        val inflater = LayoutInflater.from(context)

        // Select layout & shimmer frame
        val (adView, nativeAdShimmer, adFrame) = try {
            // adViewPosition 1 selects the small include and its shimmer and frame ids; any other
            // value selects the large one. If the include is absent, the nested lookup throws and
            // the catch returns without touching the UI.
            if (config.adViewPosition == 1)
            {
                val include = config.rootView.findViewById<View>(R.id.native_ad_layout_small)
                val shimmer = include.findViewById<ShimmerFrameLayout>(R.id.ad_view_shimmer)
                val frame = include.findViewById<FrameLayout>(R.id.ad_view)
                Triple(include, shimmer, frame)
            } else {
                val include = config.rootView.findViewById<View>(R.id.native_ad_layout)
                val shimmer = include.findViewById<ShimmerFrameLayout>(R.id.ad_view_shimmer_1)
                val frame = include.findViewById<FrameLayout>(R.id.ad_view_1)
                Triple(include, shimmer, frame)
            }
        } catch (e: Exception) {
            return
        }

        // Ad card UI if exists
        val nativeAdCard: View? = config.rootView.findViewById(R.id.nativeADCard)
        Log.i("fdslkfjdsfsf","isWebViewAvailable: ${AdConfigValues.isWebViewAvailable(context)}")
        Log.i("fdslkfjdsfsf","populateNativeAdView: ${isNetworkAvailable()}")
        Log.i("fdslkfjdsfsf","adVariant: ${config.adVariant}")
        Log.i("fdslkfjdsfsf","shouldShowAD: ${AdConfigValues.shouldShowAd}")
        Log.i("fdslkfjdsfsf","isBillingPremium: ${AdConfigValues.isBillingPremium}")
        Log.i("fdslkfjdsfsf","nativeAd: $nativeAd")
        // Hiding the card and the slot and stopping the shimmer means a screen with ads disabled,
        // variant "0" or a null ad shows nothing.
        if (!AdConfigValues.isWebViewAvailable(context) || !isNetworkAvailable()
            || config.adVariant == "0" || !AdConfigValues.shouldShowAd ||
            AdConfigValues.isBillingPremium || nativeAd == null) {
            nativeAdCard?.hideView()
            adView.hideView()
            nativeAdShimmer.stopShimmer()
            return
        }

        Log.i("fdslkfjdsfsf","populateNativeAdView: 1")
        // Show ad container & set height
        adView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AdConfigValues.backgroundColor))
        nativeAdCard?.let {
            // Only a CardView gets the card color; a card of another view type is just shown.
            if (it is CardView) {
                it.setCardBackgroundColor(Color.parseColor(AdConfigValues.backgroundColor))
            }
        }
        nativeAdCard?.showView()
        adView.showView()
        // The existing params are mutated and then reassigned, so the view requests a new layout
        // with the new height.
        val lp = adView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Height and layout come from separate switches. For example, "3b" gets the _330sdp height
        // but the large layout, since it has no layout branch. "full_screen" takes the whole
        // display height in pixels, and unknown variants get _250sdp.
        val px = when (config.adVariant) {
            "2b" -> context.resources.getDimensionPixelSize(R.dimen.native_ad_large_diff_styling_height)
            "1a", "1b" -> context.resources.getDimensionPixelSize(R.dimen._301sdp)
            "2a" -> context.resources.getDimensionPixelSize(R.dimen._290sdp)
            "3a", "3b" -> context.resources.getDimensionPixelSize(R.dimen._330sdp)
            "4a", "4b" -> context.resources.getDimensionPixelSize(R.dimen._300sdp)
            "5a", "5b" -> context.resources.getDimensionPixelSize(R.dimen._365sdp)
            "full_screen" -> context.resources.displayMetrics.heightPixels
            else -> context.resources.getDimensionPixelSize(R.dimen._250sdp)
        }
        lp.height = px
        adView.layoutParams = lp

        // Select & inflate ad view
        Log.i("NATIVE_AD_LOGS","populateNativeAdView variant: ${config.adVariant}")
        // "1a" and "1b" share the medium layout; every variant without a branch falls back to the
        // large layout.
        val nativeAdView = when(config.adVariant) {
            "1a"-> {
                inflater.inflate(R.layout.view_native_ad_medium, null) as NativeAdView
            }
            "1b"-> {
                inflater.inflate(R.layout.view_native_ad_medium, null) as NativeAdView
            }
            "2a"-> {
                inflater.inflate(R.layout.view_native_ad_large, null) as NativeAdView
            }
            "2b"-> {
                inflater.inflate(R.layout.view_native_ad_large_diff_styling, null) as NativeAdView
            }
            "3a" -> {
                inflater.inflate(R.layout.view_native_ad_top_media, null) as NativeAdView
            }
            "full_screen" -> {
                inflater.inflate(R.layout.view_native_ad_full_screen, null) as NativeAdView
            }
            else -> {
                inflater.inflate(R.layout.view_native_ad_large, null) as NativeAdView
            }
        }

        // MediaView if present
        (nativeAdView.findViewById(R.id.mediaView) as MediaView?)?.let {
            // Assigning mediaView gives the SDK a place to render media; layouts without
            // R.id.mediaView show none.
            nativeAdView.mediaView = it
        }

        // CTA, headline, body, icon
        val ctaText = nativeAdView.findViewById<TextView>(R.id.ctaText)
        val ctaButton = nativeAdView.findViewById<ImageFilterView>(R.id.ctaButton)
        nativeAdView.findViewById<TextView>(R.id.headline).apply {
            // Selecting the headline and body lets a marquee ellipsize in the layout scroll; both
            // ids must exist in every layout because they are not null-checked.
            isSelected = true
            nativeAdView.headlineView = this
        }
        nativeAdView.findViewById<TextView>(R.id.adBody).apply {
            isSelected = true
            nativeAdView.bodyView = this
        }
        // The CTA text, not the button image, is registered as the call-to-action view.
        nativeAdView.callToActionView = ctaText
        (nativeAdView.findViewById<ImageView?>(R.id.adIcon))?.let {
            nativeAdView.iconView = it
        }

        // Apply CTA customizations
        val ctaRounding = config.ctaRoundness
        // ctaRoundness goes to setRoundPercent. A blank ctaColor keeps the layout's background,
        // and an unparseable one falls back to a fixed color.
        val ctaBg = config.ctaColor
        ctaButton?.apply {
            setRoundPercent(ctaRounding)
            if (!ctaBg.isBlank()) {
                try {
                    setBackgroundColor(Color.parseColor(ctaBg))
                } catch (e: Exception) {
                    setBackgroundColor(Color.parseColor("#4942EA"))
                }
            }
        }

        // Bind headline
        (nativeAdView.headlineView as TextView).text = nativeAd.headline

        // Bind media if necessary
        nativeAdView.mediaView?.apply {
            // When mediaContent is null, the media view is left empty.
            nativeAd.mediaContent?.let { setMediaContent(it) }
        }

        // Bind body
        nativeAdView.bodyView?.let {
            val body = it as TextView
            // INVISIBLE keeps the body's space, so the layout does not shift when an ad has no
            // body text.
            if (nativeAd.body == null) {
                body.visibility = View.INVISIBLE
            } else {
                body.visibility = View.VISIBLE
                body.text = nativeAd.body
            }
        }

        // Bind CTA
        nativeAdView.callToActionView?.let {
            // The button image follows the CTA text's visibility, so a missing call to action
            // hides both.
            val ctaBtn = nativeAdView.findViewById<ImageFilterView?>(R.id.ctaButton)
            ctaBtn?.let { cbtn ->
                cbtn.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
            }
            val ctaView = it as TextView
            if (nativeAd.callToAction == null) {
                ctaView.visibility = View.INVISIBLE
            } else {
                ctaView.visibility = View.VISIBLE
                ctaView.text = nativeAd.callToAction
            }
            try {
                // A bad ctaTextColor leaves the layout's text color in place.
                ctaView.setTextColor(Color.parseColor(config.ctaTextColor))
            } catch (_: Exception) {}
        } ?: run {
            // Reached only when callToActionView is null, which means ctaText was not found;
            // exceptions from these lines are swallowed.
            try {
                ctaText.visibility = View.INVISIBLE
                ctaButton.visibility = View.INVISIBLE
            } catch (_: Exception) {}
        }

        // Bind icon
        nativeAdView.iconView?.let {
            val icon = it as ImageView
            if (nativeAd.icon == null) {
                // Unlike the body, a missing icon uses GONE and frees its space.
                icon.visibility = View.GONE
            } else {
                icon.setImageDrawable(nativeAd.icon?.drawable)
                icon.visibility = View.VISIBLE
            }
        }
        // setNativeAd comes after every asset view is assigned and bound, so the SDK links the ad
        // to those views.
        nativeAdView.setNativeAd(nativeAd)
        nativeAdShimmer.hideView()
        nativeAdShimmer.stopShimmer()
        // Clearing the frame first means repeated calls replace the previous ad view rather than
        // stacking on it.
        adFrame.removeAllViews()
        adFrame.addView(nativeAdView)
        // The callback runs only on this success path, after the ad view is in the frame; the
        // early returns above never call it.
        viewCallBack(nativeAdView)
    }

}
