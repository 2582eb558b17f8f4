/*
 * Builds the settings screen. onCreateView binds every required child into an AppSettingsBinding
 * or throws, naming the missing view. onViewCreated applies the premium and ad visibility rules,
 * fills the language and theme controls from stored preferences, and attaches click handlers. A
 * native ad comes from the AdState cache when one exists; otherwise it is requested through a
 * lazily created NativeAdController and arrives back through the NativeAdListener callbacks. Ad
 * config changes are observed for the life of the view, and each resume registers the fragment
 * with App.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import adcallbacks.AdsConfigCallback
import Jb.NativeAdListener
import config.AdConfigValues
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.handlers.CastFragment
import app.ui.handlers.AppSettingsLambda
import android.content.SharedPreferences
import basefragment.SettingsClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.card.MaterialCardView
import ads.NativeAdController
import observers.LiveDataObserver
import prefs.PreferencesProvider
import remoteconfig.AdsConfig
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig
import settings.AppSettingsBinding
import app.chip.ToggleCheckedListener
import toolbar.ToolbarBinding
import app.ui.util.AdState
import util.ClickHelper
import app.ui.util.hideView
import app.ui.util.isNetworkAvailable
import androidx.viewbinding.ViewBindings
import java.util.Locale

class AppSettingsFragment : CastFragment(), NativeAdListener {

    companion object {
        /**
         * Mode given to AppSettingsLambda when the ad controller is created. The back button
         * action uses mode 1 instead.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned in onCreateView and read by every later method, including the ad callbacks, so none
     * of them may run before the view exists.
     */
    lateinit var binding: AppSettingsBinding
    private lateinit var prefre: PreferencesProvider
    /**
     * Built only the first time value is read, so no controller exists unless an ad has to be
     * loaded or populated. The lambda's result is cast to NativeAdController, and the cast throws
     * if it is another type.
     */
    private val nativeAdLoader: Lazy<NativeAdController> = lazy { AppSettingsLambda(this, DEFAULT_MODE).invoke() as NativeAdController }

    /**
     * Ad listener callback. It reads binding, so it relies on the view having been created.
     */
    override fun hideNativeAd() {
        binding.cardNative.hideView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558495, container, false)
        // Each lookup records its id first, so a missing view can be reported by name
        var id = 2131361915
        // Any missing view exits this block through return@run to the throw after it, and id still
        // names the view that failed.
        run {
            val nativeAdFrame = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = 2131362049
            val cardNative = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = 2131362208
            val labelText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131362376
            val itemLanguage = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131362377
            val itemRateUs = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131362378
            val itemGuide = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131362379
            val itemMore = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131362380
            val itemTrash = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131362381
            val itemShare = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131362482
            val arrowIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131362486
            val languageIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131362487
            val themeIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131362493
            val btnMenu = ViewBindings.findChildViewById<ImageFilterView>(view, id) ?: return@run
            id = 2131362515
            val toolbarView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The toolbar is an included layout, so it is wrapped with ToolbarBinding.bind. A
            // missing toolbar id still exits through return@run.
            val toolbarLayout = ToolbarBinding.bind(toolbarView)
            id = 2131362566
            val premiumIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = 2131363066
            val premiumCard = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = 2131363144
            val premiumCardGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = 2131363249
            val languageLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363250
            val txtLanguage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363257
            val shimmerContainerNative = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id) ?: return@run
            id = 2131363325
            val theme = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = 2131363388
            val themeLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363435
            val versionText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            binding = AppSettingsBinding(
                view as ConstraintLayout,
                nativeAdFrame, cardNative, labelText, itemLanguage, itemRateUs,
                itemGuide, itemMore, itemTrash, itemShare,
                arrowIcon, languageIcon, themeIcon, btnMenu, toolbarLayout, premiumIcon,
                premiumCard, premiumCardGroup, languageLabel, txtLanguage, shimmerContainerNative,
                theme, themeLabel, versionText
            )
            // Reached only when every view was found, so a failed binding logs no event.
            Analytics.logEvent("app_settings_on_create_view")
            return binding.root
        }
        // Converts the last recorded numeric id into a resource name for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Premium users never see the premium card group.
        if (AdConfigValues.isPremium) {
            binding.premiumCardGroup.hideView()
        }
        // The observer is scoped to viewLifecycleOwner, so it stops with the view even if the
        // fragment instance survives.
        AdsConfig.state.observe(
            viewLifecycleOwner,
            LiveDataObserver(1, AdsConfigCallback(this, 2))
        )
        // A cached ad is shown directly. Only when the cache is empty is the lazy controller
        // created and a load started, and the result arrives in onNativeAdLoaded.
        AdState.nativeAd?.let { ad ->
            showNativeAd(ad)
        } ?: run {
            nativeAdLoader.value.loadNativeAd(getString(R.string.ad_high_native_id))
        }
        // The card is hidden if any single condition holds: ads disabled, native ads off, premium
        // user, settings variant equal to the string "0", or no network.
        if (AdConfigValues.adsDisabled || !AdConfigValues.nativeAdsEnabled || AdConfigValues.isPremium || AdConfigValues.settingNativeVariant == "0" || !isNetworkAvailable()) {
            binding.cardNative.hideView()
        }

        // prefre must be set here because the language lookup below reads it.
        prefre = PreferencesProvider(requireContext())

        Analytics.logScreen("app_settings_fragment")

        // When a preferences object exists, the stored changeLanguageName is shown, falling back
        // to the default locale's display name. For example, an English locale with no saved key
        // shows "English". When preferences are null, the language code is shown instead, for
        // example "en".
        val sharedPreferences = prefre.preferences as SharedPreferences?
        binding.txtLanguage.text =
            if (sharedPreferences != null) {
                sharedPreferences.getString("changeLanguageName", Locale.getDefault().displayLanguage)
            } else {
                Locale.getDefault().language
            }

        binding.toolbarLayout.tvTitle.text = getString(R.string.text_lbl_settings)

        // The switch state is set before its checked listener is attached below, so this initial
        // assignment does not trigger that listener.
        binding.theme.isChecked = preferences!!.getBoolean("theme")
        // Codes 0 to 5 give each clickable item its own value within the shared
        // SettingsClickListener type.
        binding.btnMenu.setOnClickListener(SettingsClickListener(this, 0))
        binding.toolbarLayout.topBarBack.run {
            // The back button is wired through ClickHelper rather than setOnClickListener, using
            // AppSettingsLambda with mode 1.
            ClickHelper.setOnClickAction(this, AppSettingsLambda(this@AppSettingsFragment, 1))
        }
        binding.itemLanguage.setOnClickListener(SettingsClickListener(this, 1))
        binding.theme.setOnCheckedChangeListener(ToggleCheckedListener(this, 1))
        binding.itemGuide.setOnClickListener(SettingsClickListener(this, 2))
        binding.itemShare.setOnClickListener(SettingsClickListener(this, 3))
        binding.itemRateUs.setOnClickListener(SettingsClickListener(this, 4))
        binding.itemTrash.setOnClickListener(SettingsClickListener(this, 5))

    }

    /**
     * Fills the ad view under binding.root using the settings variant, ad unit id and CTA colour
     * and roundness from AdConfigValues. It does nothing when the fragment is neither added nor
     * attached to an activity.
     */
    private fun showNativeAd(ad: NativeAd) {
        if (isAdded || activity != null) {
            nativeAdLoader.value.populateNativeAdView(
                ad,
                NativeADConfig(
                    binding.root,
                    2,
                    AdConfigValues.settingNativeVariant,
                    getString(R.string.ad_high_native_id),
                    AdConfigValues.nativeCTAColor,
                    ctaRoundness = AdConfigValues.nativeCTARoundness
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (activity?.applicationContext as App).dependencies = this
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Called once a requested ad has loaded, and shown through the same path as a cached ad.
        showNativeAd(nativeAd)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Logged on each view teardown, matching the event logged after a successful bind in
        // onCreateView.
        Analytics.logEvent("app_settings_on_destroy_view")
    }

}
