/*
 * Shows a language picker that puts the saved language in a highlighted card above a list of every
 * other language, and fills a bottom native ad slot. onViewCreated builds a fixed list of
 * LanguageItem entries, sorts it, and pulls out the entry whose code matches prefs.languageCode.
 * The other entries go to the adapter through the shared otherLanguages list. The ad comes from
 * cache slot 0 of NativeAdController.adCache when online, otherwise from AdState.nativeAd,
 * otherwise from a fresh load whose result returns through onNativeAdLoaded or onAdsLoaded.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import config.AdConfigValues
import Jb.NativeAdListener
import state.LanguageState
import bindings.LanguageBinding
import prefs.AppPreferences
import prefs.PreferencesProvider
import viewmodel.ConnectionViewModel
import model.LanguageItem
import ads.NativeAdController
import app.gallery.LanguageAdapter
import app.ui.ads.AdsLoadListener
import app.ui.ads.NoOpBackCallback
import app.ui.handlers.CastFragment
import app.ui.handlers.LanguageCallback
import app.ui.handlers.LanguageClickListener
import app.ui.util.AdState
import app.ui.util.hideView
import app.ui.util.isNetworkAvailable
import app.ui.util.showView
import comparators.LanguageComparator
import observers.LiveDataObserver
import com.google.android.gms.ads.nativead.NativeAd
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig

class LanguageFragment : CastFragment(), NativeAdListener, AdsLoadListener {
    /**
     * Holds the non-selected languages; the adapter is built from this same list value, which
     * onViewCreated clears and refills before the adapter is first read.
     */
    @JvmField
    val otherLanguages = lazy { ArrayList<LanguageItem>() }
    val binding by lazy { LanguageBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so every fragment asking the same activity gets the same
     * ConnectionViewModel instance.
     */
    @JvmField
    val viewModel: Lazy<ConnectionViewModel> = viewModels(ownerProducer = { requireActivity() })

    lateinit var prefs: PreferencesProvider

    val adapter by lazy {
        LanguageAdapter(
            otherLanguages.value
        )
    }

    /**
     * Maps each uppercase letter A to Z to a code point one higher than the previous letter's,
     * starting at 0x1F1E6; countryToFlagEmoji looks up each of the first two letters here.
     */
    private val flagCodePoints = mapOf(
        'A' to 0x1F1E6, 'B' to 0x1F1E7, 'C' to 0x1F1E8, 'D' to 0x1F1E9, 'E' to 0x1F1EA,
        'F' to 0x1F1EB, 'G' to 0x1F1EC, 'H' to 0x1F1ED, 'I' to 0x1F1EE, 'J' to 0x1F1EF,
        'K' to 0x1F1F0, 'L' to 0x1F1F1, 'M' to 0x1F1F2, 'N' to 0x1F1F3, 'O' to 0x1F1F4,
        'P' to 0x1F1F5, 'Q' to 0x1F1F6, 'R' to 0x1F1F7, 'S' to 0x1F1F8, 'T' to 0x1F1F9,
        'U' to 0x1F1FA, 'V' to 0x1F1FB, 'W' to 0x1F1FC, 'X' to 0x1F1FD, 'Y' to 0x1F1FE,
        'Z' to 0x1F1FF
    )

    /**
     * Created on first use with requireContext(), so it must not be touched before the fragment is
     * attached.
     */
    private val adLoader by lazy { NativeAdController(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(nativeAd)
    }

    /**
     * The ads argument is not read; the ad is always taken from cache slot 0.
     */
    override fun onAdsLoaded(ads: LinkedHashMap<Int, Pair<NativeAd?, Boolean>>) {
        // The language screen comes first in the ad flow, so its ad sits in cache slot 0.
        val map2 = NativeAdController.adCache

        // When slot 0 holds no ad nothing is rendered, but the put below still stores Pair(null,
        // true) for the slot.
        map2[0]?.first?.let {
            NativeAdController(requireContext()).populateNativeAdView(
                nativeAd = it,
                config = it.let {
                    NativeADConfig(
                        binding.root,
                        2,
                        AdConfigValues.languageNativeVariant,
                        getString(R.string.offline),
                        AdConfigValues.nativeCTAColor,
                        ctaRoundness = AdConfigValues.nativeCTARoundness
                    )
                }
            )
        }

        // Marks this screen's cache slot as used and keeps the same ad object in it.
        map2.put(0, Pair(map2[0]?.first, true))
    }

    /**
     * Runs on every resume, so App.dependencies and AdState.languageFragment point at this
     * instance again after another screen has replaced them.
     */
    override fun onResume() {
        super.onResume()
        (activity?.applicationContext as App).dependencies = this
        AdState.rewardedAd
        AdState.languageFragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AdState.screenPrefix = "language_"

        // The container is hidden for premium users, disabled or blocked ads, variant "0" or no
        // network; the ad lookup below still runs in each of these cases.
        if (AdConfigValues.isPremium || !AdConfigValues.adsEnabled || AdConfigValues.adsBlocked || AdConfigValues.languageNativeVariant == "0" || !isNetworkAvailable()) {
            binding.nativeContainerBottom.hideView()
        }

        Log.i("NATIVE_AD_LOGS", "language onViewCreated: ")
        val map2 = NativeAdController.adCache
        // Slot 0 is used only when it holds an ad and the device is online. A cached ad while
        // offline therefore falls to the else branch, which prefers AdState.nativeAd and loads a
        // new ad only when that is null too.
        if (map2[0]?.first != null && isNetworkAvailable()) {
            map2[0]?.first?.let {
                NativeAdController(requireContext()).populateNativeAdView(
                    nativeAd = it,
                    config = it.let { it1 ->
                        NativeADConfig(
                            binding.root,
                            2,
                            AdConfigValues.languageNativeVariant,
                            getString(R.string.offline),
                            AdConfigValues.nativeCTAColor,
                            ctaRoundness = AdConfigValues.nativeCTARoundness
                        )
                    }
                )
            }
            // Marks this screen's cache slot as used and keeps the same ad object in it.
            map2.put(0, Pair(map2[0]?.first, true))
        } else {
            // Try to show cached ad from AdState
            AdState.nativeAd?.let { ad ->
                showNativeAd(ad)
            } ?: adLoader.loadNativeAd(getString(R.string.offline))
        }

        prefs = PreferencesProvider(requireContext())
        binding.header.btnApply.showView()

        binding.header.head.text = getString(R.string.select_a_language)

        // Because the check is == false, a null arguments bundle gives null and keeps the back
        // arrow and default back handling. A bundle without the flag gives false, which hides the
        // arrow and registers NoOpBackCallback(1).
        if (arguments?.getBoolean("isFromSetting", false) == false) {
            binding.header.topBarBack.hideView()
            // Registered with viewLifecycleOwner, so the callback is removed when this view is
            // destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                NoOpBackCallback(1)
            )
        }

        // The second field is the code compared with prefs.languageCode. The flag comes from a
        // country code that can differ from it: English uses "gb", and Hindi and Tamil both use
        // "in".
        val allLanguages = mutableListOf<LanguageItem>()
        allLanguages.add(
            LanguageItem(
                "English",
                "en",
                countryToFlagEmoji("gb")
            )
        ) // Use 'gb' for English
        allLanguages.add(
            LanguageItem(
                "Arabic  (عربي)",
                "ar",
                countryToFlagEmoji("sa")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Russian  (Русский)",
                "ru",
                countryToFlagEmoji("ru")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Indonesian  (bahasa Indonesia)",
                "in",
                countryToFlagEmoji("id")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Bengali  (বাংলা)",
                "bn",
                countryToFlagEmoji("bd")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Hindi  (हिंदी)",
                "hi",
                countryToFlagEmoji("in")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Ukrainian  (українська)",
                "uk",
                countryToFlagEmoji("ua")
            )
        )
        allLanguages.add(
            LanguageItem("Vietnamese  (Tiếng Việt)", "vi", countryToFlagEmoji("vn"))
        ) // Use 'vn' for Vietnamese
        allLanguages.add(
            LanguageItem(
                "Korean  (한국인)",
                "ko",
                countryToFlagEmoji("kr")
            )
        )
        allLanguages.add(
            LanguageItem("Japanese  (日本)", "ja", countryToFlagEmoji("jp"))
        ) // Use 'jp' for Japanese
        allLanguages.add(
            LanguageItem(
                "Chinese  (中国人)",
                "zh",
                countryToFlagEmoji("cn")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Swedish  (svenska)",
                "sv",
                countryToFlagEmoji("se")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Polish  (Polski)",
                "pl",
                countryToFlagEmoji("pl")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Malay  (Melayu)",
                "ms",
                countryToFlagEmoji("my")
            )
        )
        allLanguages.add(
            LanguageItem("French  (Français)", "fr", countryToFlagEmoji("fr"))
        ) // Use 'fr' for French
        allLanguages.add(
            LanguageItem(
                "Italian  (Italiano)",
                "it",
                countryToFlagEmoji("it")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Persian  (فارسی)",
                "fa",
                countryToFlagEmoji("ir")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Turkish  (Türkçe)",
                "tr",
                countryToFlagEmoji("tr")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Thai  (แบบไทย)",
                "th",
                countryToFlagEmoji("th")
            )
        )
        allLanguages.add(
            LanguageItem("Portuguese  (Português)", "pt", countryToFlagEmoji("pt"))
        ) // Use 'pt' for Portuguese
        allLanguages.add(
            LanguageItem(
                "Spanish  (Español)",
                "es",
                countryToFlagEmoji("es")
            )
        )
        allLanguages.add(
            LanguageItem(
                "German  (Deutsch)",
                "de",
                countryToFlagEmoji("de")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Netherlands Dutch  (Nederlands)",
                "nl",
                countryToFlagEmoji("nl")
            )
        )
        allLanguages.add(
            LanguageItem(
                "Tamil  (தமிழ்)",
                "ta",
                countryToFlagEmoji("in")
            )
        )
        allLanguages.add(
            LanguageItem("Czech  (čeština)", "cs", countryToFlagEmoji("CZ"))
        ) // Use 'CZ' for Czech
        allLanguages.add(
            LanguageItem("Urdu  (اردو)", "ur", countryToFlagEmoji("pk"))
        ) // Use 'pk' for Urdu

        // Sort language list if needed
        if (allLanguages.size > 1) {
            // Sorting runs before the split below, so otherLanguages keeps the comparator's order.
            allLanguages.sortWith(LanguageComparator(19))
        }

        // Add all languages to otherLanguages list but exclude the current selected language
        otherLanguages.value.clear()
        for (item in allLanguages) {
            // Items whose code differs from the saved one are listed. The matching item instead
            // fills the card with the primary tint, the active radio icon, its name and its flag.
            // If nothing matches, every entry is listed and the card keeps its layout defaults.
            if (prefs.languageCode != item.code) {
                otherLanguages.value.add(item)
            } else {
                binding.btnChangeLanguage.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    )
                binding.ivLang.setImageResource(R.drawable.radio_active)
                binding.tvLang.text = item.name
                binding.tvCode.text = item.flag
            }
        }

        binding.rvLanguages.adapter = adapter

        // LanguageClickListener gets this fragment plus an index: 0 for the back arrow, 1 for the
        // current-language card and 2 for Apply.
        binding.header.topBarBack.setOnClickListener(LanguageClickListener(this, 0))
        binding.btnChangeLanguage.setOnClickListener(LanguageClickListener(this, 1))
        binding.header.btnApply.setOnClickListener(LanguageClickListener(this, 2))

        binding.rvLanguages.adapter = adapter
        // Observed with viewLifecycleOwner, so LanguageCallback(this, 0) stops getting changes
        // once the view is destroyed.
        LanguageState.languageChanged.observe(viewLifecycleOwner, LiveDataObserver(4, LanguageCallback(this, 0)))
    }

    /**
     * Uppercases the code, keeps at most two characters and looks each up in flagCodePoints, using
     * 0 for anything outside A to Z. Each value passes through LanguageCallback(this, 2) and the
     * results are joined. For example, "gb" gives 0x1F1EC and 0x1F1E7. "CZ" and "cz" give the same
     * string, and an empty code gives an empty string.
     */
    private fun countryToFlagEmoji(countryCode: String): String {
        val uppercaseCode = countryCode.uppercase()
        val chars = uppercaseCode.take(2).toCharArray()
        val codePoints = chars.map { char ->
            flagCodePoints[char] ?: 0
        }
        return codePoints.joinToString(separator = "", transform = { LanguageCallback(this, 2).invoke(it) as CharSequence })
    }

    override fun hideBottomAd() {
        binding.nativeContainerBottom.hideView()
    }

    /**
     * preferences is assigned only while it is still null and an activity is present, so an
     * existing instance is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null && preferences == null) {
            preferences = AppPreferences(requireActivity())
        }
    }

    /**
     * The early return needs both conditions to hold: the fragment is not added and it has no
     * activity.
     */
    private fun showNativeAd(ad: NativeAd) {
        if (!isAdded && activity == null) {
            return
        }
        Log.i("fdslkfjdsfsf", "showNativeAD: " + AdConfigValues.languageNativeVariant)

        adLoader.populateNativeAdView(
            nativeAd = ad, config = NativeADConfig(
                binding.root,
                2,
                AdConfigValues.languageNativeVariant,
                getString(R.string.offline),
                AdConfigValues.nativeCTAColor,
                ctaRoundness = AdConfigValues.nativeCTARoundness
            )
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
