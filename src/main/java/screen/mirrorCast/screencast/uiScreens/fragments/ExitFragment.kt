/*
 * Shows the exit screen: a menu of mirror and cast options, plus at most one native ad slot, top
 * or bottom, chosen by AdConfigValues.exitScreenNativeVariant. The ad shown is the shared
 * AdConfigValues.nativeAd, then AdState.cachedNativeAd, and only if both are null a fresh one
 * loaded by NativeAdController, which arrives through onNativeAdLoaded; every path ends in
 * showNativeAd. Each cast option stores viewType, then checkAndRequestPermission either calls
 * showInfoDialog at once or asks for permission through one of two launchers whose grant callbacks
 * call it later. showInfoDialog shows an interstitial and then opens the media folders screen with
 * viewType, so viewType must be set before the permission check starts. onDestroyView destroys the
 * shared ad and clears it.
 */
package screen.mirrorCast.screencast.uiScreens.fragments

import config.AdConfigValues
import ads.InterstitialHelper
import ads.NativeAdController
import Jb.NativeAdListener
import analytics.Analytics
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.handlers.CastFragment
import com.google.android.gms.ads.nativead.NativeAd
import databinding.ExitFragmentBinding
import model.ViewType
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig
import app.ui.util.AdState
import app.ui.util.hasMediaPermission
import app.ui.util.hasStoragePermission
import app.ui.util.hideView
import app.ui.util.isNetworkAvailable
import utils.onSingleClick
import app.ui.util.showView

class ExitFragment : CastFragment(), NativeAdListener {

    /**
     * Inflated once for the fragment's lifetime, so onCreateView hands back the same root view
     * each time it is called.
     */
    val binding: ExitFragmentBinding by lazy { ExitFragmentBinding.inflate(layoutInflater) }
    /**
     * Null until a cast option is tapped; showInfoDialog puts it into the navigation bundle,
     * possibly after a permission round trip.
     */
    @JvmField
    var viewType: ViewType? = null

    /**
     * Despite its name, this counts the options hidden by AdState flags in onViewCreated; it is
     * reset to 0 there before counting.
     */
    var visibleOptionCount = 0

    /**
     * Single-permission launcher; a grant leads to showInfoDialog, and a denial does nothing.
     */
    val checkForPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) showInfoDialog()
    }

    /** Asks for several permissions at once (the storage or media set); all granted goes on as one grant does. */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        if (results.values.all { it }) showInfoDialog()
    }

    /**
     * Created on first use, so it needs the fragment to be attached when requireContext runs.
     */
    val nativeAdPresenter by lazy {
        NativeAdController(requireContext())
    }
    /**
     * Listener callback for a freshly loaded ad; showNativeAd decides which slot gets it or hides
     * both.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(nativeAd)
    }


    /**
     * Logged once per fragment creation, not on each view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) = run {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("exit_fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    /**
     * The shared ad is destroyed and set to null so a later onViewCreated does not reuse it and
     * falls through to the cached ad or a new load.
     */
    override fun onDestroyView() = run {
        super.onDestroyView()

        AdConfigValues.nativeAd?.destroy()
        AdConfigValues.nativeAd = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        AdState.screenPrefix = "exit_"

        // A slot is shown only when the user is not premium, ads are enabled and not blocked, the
        // variant is not "0" and the network is up; "1a" shows the top slot, "3a" the bottom one,
        // and any other value, e.g. "2b", hides both.
        if (!AdConfigValues.isPremium && AdConfigValues.adsEnabled) {
            if (!AdConfigValues.adsBlocked && AdConfigValues.exitScreenNativeVariant != "0" && isNetworkAvailable()) {
                when (AdConfigValues.exitScreenNativeVariant) {
                    "1a" -> {
                        nativeContainerBottom.hideView()
                        nativeContainerTop.showView()
                    }

                    "3a" -> {
                        nativeContainerTop.hideView()
                        nativeContainerBottom.showView()
                    }

                    else -> {
                        nativeContainerTop.hideView()
                        nativeContainerBottom.hideView()
                    }
                }
            } else {
                nativeContainerTop.hideView()
                nativeContainerBottom.hideView()
            }
        } else {
            nativeContainerTop.hideView()
            nativeContainerBottom.hideView()
        }

        // Elvis chain: each step runs only if the one before yields null, so a new ad request is
        // made only when neither the shared nor the cached ad exists.
        AdConfigValues.nativeAd?.let {
            showNativeAd(it)
        } ?: AdState.cachedNativeAd?.let {
            showNativeAd(it)
        } ?: nativeAdPresenter.loadNativeAd(
            getString(R.string.exit_native_admob)
        )

        tvNotFound.setOnClickListener {
            findNavController().navigateUp()
        }

        tvAllow.setOnClickListener {
            requireActivity().finishAffinity()
        }

        // Pops exitFragment inclusively, so going back from the chosen mirror screen does not land
        // on this screen again.
        val animOptionButtons = NavOptions.Builder().setPopUpTo(R.id.exitFragment, true).build()

        tvMiraSmart.onSingleClick {
            findNavController().navigate(R.id.mirrorMiraSmartFragment, null, animOptionButtons)
        }

        tvMirrorBrowser.onSingleClick {
            findNavController().navigate(R.id.mirrorBrowserFragment, null, animOptionButtons)
        }

        tvMirrorPlayer.onSingleClick {
            findNavController().navigate(R.id.mirrorPlayer, null, animOptionButtons)
        }

        // viewType is assigned before the check because showInfoDialog may only run later, from a
        // permission callback.
        tvCastImage.onSingleClick {
            viewType = ViewType.Images
            checkAndRequestPermission(false)
        }

        tvCastVideo.onSingleClick {
            viewType = ViewType.Videos
            checkAndRequestPermission(false)
        }

        // Audio takes the media-permission check and, on newer Android, a separate request path.
        tvCastAudio.onSingleClick {
            viewType = ViewType.Audios
            checkAndRequestPermission(true)
        }

        // When all six flags are true only tvTry is hidden and the block below is skipped, so no
        // option view is hidden one by one.
        if (AdState.showMiraSmart && AdState.showMirrorBrowser && AdState.showMirrorPlayer && AdState.showCastImage && AdState.showCastVideo && AdState.showCastAudio) {
            tvTry.hideView()
        } else {
            // if all 3 mirror options are hidden then hide the Mirror section title
            if (AdState.showMiraSmart && AdState.showMirrorBrowser && AdState.showMirrorPlayer) {
                tvMirror.hideView()
            }
            // if all 3 cast options are hidden then hide the Cast section title
            else if (AdState.showCastImage && AdState.showCastVideo && AdState.showCastAudio) {
                tvCast.hideView()
            }
            // Each true flag hides its option and adds one to the count.
            visibleOptionCount = 0
            if (AdState.showMiraSmart) {
                visibleOptionCount++
                tvMiraSmart.hideView()
            }
            if (AdState.showMirrorBrowser) {
                visibleOptionCount++
                tvMirrorBrowser.hideView()
            }
            if (AdState.showMirrorPlayer) {
                visibleOptionCount++
                tvMirrorPlayer.hideView()
            }
            if (AdState.showCastImage) {
                visibleOptionCount++
                tvCastImage.hideView()
            }
            if (AdState.showCastVideo) {
                visibleOptionCount++
                tvCastVideo.hideView()
            }
            if (AdState.showCastAudio) {
                visibleOptionCount++
                tvCastAudio.hideView()
            }
            // More than four hidden can here only mean five, because six takes the branch above;
            // e.g. five flags true gives 5, so the Mirror title and two mirror options are shown
            // again.
            if (visibleOptionCount > 4) {
                tvMirror.showView()
                tvMiraSmart.showView()
                tvMirrorBrowser.showView()
            }
        }

    }

    /**
     * The fragment is registered as the App's dependencies only while there is no shared ad or it
     * is not marked loaded.
     */
    override fun onResume() = run {
        super.onResume()
        if (AdConfigValues.nativeAd == null || !AdConfigValues.nativeAdLoaded) {
            (activity?.applicationContext as App).dependencies = this
        }
    }

    override fun hideNativeContainers() {
        binding.apply {
            nativeContainerBottom.hideView()
            nativeContainerTop.hideView()
        }
    }

    /**
     * If the needed permission is already held, it goes straight to showInfoDialog; otherwise
     * showPermissionDialog runs first with 1 for audio or 2 for the rest, and its lambda starts
     * the request.
     */
    fun checkAndRequestPermission(isAudio: Boolean) {
        val permissionGranted = if (isAudio) {
            hasMediaPermission()
        } else {
            hasStoragePermission()
        }
        if (permissionGranted) {
            showInfoDialog()
        } else {
            // An IllegalStateException thrown by the dialog or launch is swallowed, so the tap
            // then simply has no effect.
            try {
                // READ_MEDIA_AUDIO exists only from Android 13 (TIRAMISU); there non-audio types
                // request the image and video media set, and older versions WRITE_EXTERNAL_STORAGE.
                if (isAudio && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    showPermissionDialog(1){
                        checkForPermission.launch(Manifest.permission.READ_MEDIA_AUDIO)

                    }
                } else {
                    showPermissionDialog(2){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO))
                        } else {
                            checkForPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                // Nothing
            }
        }
    }


    /**
     * The navigation runs in the lambda passed to showAdmobInter; with no activity nothing is
     * shown and no navigation happens.
     */
    fun showInfoDialog() {
        activity?.let {
            InterstitialHelper.showAdmobInter(
                it,
                getString(R.string.exit_dialog_back),
            ) {
                // The folders of the picked media kind.
                findNavController().navigate(
                    R.id.mediaFolderMeidaListAdapter,
                    Bundle().apply {
                        putSerializable("viewType", viewType)
                    }
                )
            }
        }
    }

    /**
     * Returns early only when the fragment is both not added and has no activity.
     */
    fun showNativeAd(ad: NativeAd) {
        if (!isAdded && activity == null) return
        // "1a" maps to position 1 and "3a" to 2, the values passed as adViewPosition; any other
        // variant gives 0 and both containers are hidden.
        val layoutType = when (AdConfigValues.exitScreenNativeVariant) {
            "1a" -> 1
            "3a" -> 2
            else -> 0
        }

        if (layoutType == 0) {
            binding.nativeContainerBottom.hideView()
            binding.nativeContainerTop.hideView()
        } else {

            nativeAdPresenter.populateNativeAdView(
                ad, NativeADConfig(
                    rootView = binding.root,
                    adViewPosition = layoutType,
                    adVariant = AdConfigValues.exitScreenNativeVariant,
                    adID = getString(R.string.exit_native_admob),
                    ctaColor = AdConfigValues.nativeCTAColor,
                    ctaRoundness = AdConfigValues.nativeCTARoundness,
                )
            )
        }
    }

    companion object {
        /** Read by the Java handlers of this screen before each action. */
        const val DEFAULT_INDEX = 0
    }
}
