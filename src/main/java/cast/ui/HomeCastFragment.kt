package cast.ui

import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.location.LocationManagerCompat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ads.InterstitialHelper
import ads.NativeAdController
import model.ViewType
import analytics.Analytics
import app.browser.settings.PermissionResultHandler
import app.ui.handlers.CastFragment
import app.ui.util.AdState
import app.ui.util.formatDurationHm
import app.ui.util.hasMediaPermission
import app.ui.util.hasStoragePermission
import app.ui.util.hideView
import app.ui.util.mediaPermissions
import app.ui.util.storagePermissions
import app.ui.util.isNetworkAvailable
import app.ui.util.showView
import app.ui.util.touchToRotate
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfigValues
import bindings.DialogSpotlightMainBinding
import bindings.CastingBinding
import events.AppEvents
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import kotlinx.coroutines.launch
import Jb.NativeAdListener
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.BuildConfig
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import screen.mirrorCast.screencast.uiScreens.host.HostFragment
import overlay.Spotlight
import overlay.SpotlightTarget
import streaming.StreamingState
import viewmodel.ConnectionViewModel

/**
 * Home casting screen that drives play and stop, the media player strip, the remaining-time
 * display, native ads and the advanced-settings walkthrough, all from shared view-model and
 * streaming state.
 */
class HomeCastFragment : CastFragment(), NativeAdListener {

    companion object {
        const val DEFAULT_STATE = 0

        // Enables or disables all casting controls at once.
        fun setControlsEnabled(fragment: HomeCastFragment, enabled: Boolean) {
            // Both branches touch the same eight controls, so a control added to one branch must
            // be added to the other or it stays stuck in its last state.
            if (enabled) {
                fragment.binding.btnMode.isEnabled = true  // Enable mode switch button
                fragment.binding.btnStop.isEnabled = true  // Enable stop button
                fragment.binding.playButton.isEnabled = true  // Enable play button
                fragment.binding.btnSearch.isEnabled = true  // Enable search button

                fragment.binding.cardImage.isEnabled = true
                fragment.binding.cardVideo.isEnabled = true
                fragment.binding.cardAudio.isEnabled = true

                fragment.binding.btnAddTime.isEnabled = true  // Enable add time button
            } else {
                fragment.binding.btnMode.isEnabled = false  // Disable mode switch button
                fragment.binding.btnStop.isEnabled = false  // Disable stop button
                fragment.binding.playButton.isEnabled = false  // Disable play button
                fragment.binding.btnSearch.isEnabled = false  // Disable search button

                fragment.binding.cardImage.isEnabled = false
                fragment.binding.cardVideo.isEnabled = false
                fragment.binding.cardAudio.isEnabled = false

                fragment.binding.btnAddTime.isEnabled = false  // Disable add time button
            }
        }
    }

    // Variable to track if casting has started or not.
    @JvmField
    var isCastStarted = false

    // The guided tour over the cast controls, built when the tour starts.
    lateinit var spotlight: Spotlight

    // Targets of the guided tour, filled in order when the tour starts.
    val adConfigHolder: Lazy<ArrayList<SpotlightTarget>> = lazy { ArrayList<SpotlightTarget>() }

    // Whether the bottom player is playing; the player controls flip it.
    @JvmField
    var playing = false

    // The media kind the user picked on the cards: images, videos or audio; videos until one is
    // picked (the TV help's search leads on to the media list too).
    @JvmField
    var viewType: ViewType? = ViewType.Videos

    // Lazy initialization of the CastingBinding, which holds references to the UI components in the layout.
    val binding by lazy {
        // The binding is created once per fragment instance and reused after the view is destroyed
        // and recreated, so onCreateView always returns the same root view.
        CastingBinding.inflate(layoutInflater)
    }

    var adLoader: ViewType? = null

    // The connected device's listener for this view; removed with the view, so views made again
    // don't pile listeners up on the device.
    private var connectionListener: PlayerConnectionListener? = null

    // Lazy initialization of the ConnectionViewModel, which handles data for the current device.
    val viewModel: ConnectionViewModel by sharedViewModel()

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultHandler(this, 1) as ActivityResultCallback<Map<String, Boolean>>)

    val nativeAdsHelperLazy = lazy { NativeAdController(requireActivity()) }

    // This function is called when the fragment is created, and it logs the creation of the screen.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen("home_cast_fragment")  // Logging the screen event
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root  // Return the root view of the fragment
    }

    override fun onResume() {
        super.onResume()

        // This cast assumes the host is always MainActivity; any other host throws
        // ClassCastException here.
        val mainActivityLocal = activity as MainActivity

        // The fragment registers itself with the application only while the activity holds no
        // native ad, so a cached ad is reused rather than requested again.
        if (mainActivityLocal.nativeAd == null) {
            val app = activity?.applicationContext as App
            app.dependencies = this
        }

        // Check if the device is not connected (null device), if so, set the play button to "play" icon.
        if (viewModel.connectedDevice == null) {
            binding.playButton.setImageResource(R.drawable.icon_play)
            binding.groupPlayer.hideView()
        } else {
            // If the device is connected, set the play button to "pause" if casting has started or the device is connected.
            if (isCastStarted || viewModel.connectedDevice != null) {
                binding.playButton.setImageResource(R.drawable.icon_pause)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.connectedDevice?.removeListener(connectionListener)
    }

    // Called immediately after onCreateView() has returned, and before any saved state has been restored.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Ad state keys in AdState are prefixed per screen, so this screen's cached ad state stays
        // apart from other screens' entries.
        AdState.screenPrefix = "cast_frag_"

        AppEvents.locationDialog.observe(viewLifecycleOwner) {

            // check device connection status
            if (viewModel.getDeviceConnected().value == true) {

                // Location is only demanded while a device is connected; with no connection the
                // search dialog opens straight away.
                if (LocationManagerCompat.isLocationEnabled(requireActivity().getSystemService(LocationManager::class.java))) {

                    //show search dialog
                    (parentFragment as HostFragment).showCastDialog()

                } else {
                    turnLocationOnDialog()
                }

            } else {
                (parentFragment as HostFragment).showCastDialog()
            }

        }

        // Observe the connection state changes from the host and reset the UI accordingly.
        (parentFragment as HostFragment).streamingManagerReady.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                viewModel.resetConnectionState()  // Reset UI based on connection state
            }
        }

        // check if activity is null or not
        if (activity != null) {

            // Observe the state of the streaming modules and update the player controls (e.g., play button).
            StreamingState.stateLiveData().observe(viewLifecycleOwner) { state ->

                // Check if casting is started based on the streaming module state.
                isCastStarted = state?.isStarted ?: false
                // The icon follows every state emission, including null, which counts as not
                // started and shows play.
                binding.playButton.setImageResource(
                    if (isCastStarted) R.drawable.icon_pause else R.drawable.icon_play
                )

                // If any error occurs, make the groupPlayer visible (indicating a playback issue).
                if (state?.error != null) {
                    binding.groupPlayer.showView()
                    // An error ends handling of this emission early, so the slideshow, connection
                    // and walkthrough steps below are skipped for it.
                    return@observe
                }

                // start slide show mode
                if (state?.isCasting == true) {
                    lifecycleScope.launch {
                        // The state is checked again inside the coroutine; it reads the same
                        // captured state object, so the result matches the outer test.
                        if (state.isCasting) {
                            findNavController().navigate(HomeFragmentDirections.actionNavHomeToSlideShow())
                        }
                    }
                    // The spotlight is opened only until the cast spotlight is marked done in
                    // preferences.
                    if (AdConfigValues.spotlightEnabled && !appPrefs.getBoolean(AppPrefsKeys.IS_SPOTLIGHT_CAST_DONE, false)) {
                        CastFragmentLambda(this@HomeCastFragment, 2).invoke(true)
                    }
                }

                // check if state is connected or not
                if (state?.isConnected == true) {

                    binding.waitingLayout.hideView()
                    hideNativeAd()

                    if (appPrefs.getBoolean(
                            AppPrefsKeys.HOME_SEARCH_DEVICE_SYM_CLICK,
                            false
                        ) && appPrefs.getBoolean(AppPrefsKeys.SPOTLIGHT_HOME_SLIDESHOW_OPEN, false)
                    ) {
                        // Navigation happens only once both the search-symbol tap and the
                        // slideshow spotlight flags are set.
                        findNavController().navigate(HomeFragmentDirections.actionNavHomeToSlideShow())
                    }

                    // reset values
                    if (!appPrefs.getBoolean(AppPrefsKeys.IS_USER_PREMIUM, false)) {

                        appPrefs.setBoolean(AppPrefsKeys.HOME_FRG_SPOTLIGHT, false)
                        appPrefs.setBoolean(AppPrefsKeys.OTHER_FRG_SPOTLIGHT, false)

                    } else {

                        appPrefs.setBoolean(AppPrefsKeys.HOME_FRG_SPOTLIGHT_PREMIUM, false)
                        appPrefs.setBoolean(AppPrefsKeys.OTHER_FRG_SPOTLIGHT_PREMIUM, false)

                    }

                } else {
                    // Show the waiting layout when casting has not started or device is not connected.
                    binding.waitingLayout.showView()

                    // The native ad card is shown only when the config enables it and the device
                    // is online; otherwise it is hidden.
                    if (AdConfigValues.AD_HOME_SEARCH_NATIVE && isNetworkAvailable()) {

                        if (BuildConfig.DEBUG) {

                            // On Android 13 or later in debug builds, the ad already cached on the
                            // activity is reused and no new load starts.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                (activity as MainActivity).nativeAd?.let { showNativeAd(it) }
                            }else{
                                nativeAdsHelperLazy.value.loadNativeAd(getString(R.string.native_main))
                            }



                        } else {

                            // Release builds load through the native ad controller on every
                            // Android version.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                nativeAdsHelperLazy.value.loadNativeAd(getString(R.string.native_main))

                            } else {

                                nativeAdsHelperLazy.value.loadNativeAd(getString(R.string.native_main))
                            }
                        }

                    } else {
                        binding.cardNative.visibility = View.GONE
                    }
                }

                // Show the advanced casting walkthrough when requested.
                if (state?.isAdvanceSpotlight() == true && AdConfigValues.spotlightAdvancedSettings) {
                    val dialogView = DialogSpotlightMainBinding.inflate(layoutInflater)
                    val alertDialog =
                        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                            .setView(dialogView.root)
                            .setCancelable(false)
                            .create()
                    alertDialog.show()
                    alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                    lifecycleScope.launch {
                        // Each step rebinds the Next button's click only after the previous step's
                        // animation has finished, which keeps the three steps in order.
                        step1Animation(dialogView, this@HomeCastFragment)
                        dialogView.tvBtnNext.setOnClickListener {
                            lifecycleScope.launch {
                                step2Animation(this@HomeCastFragment, dialogView)
                                dialogView.tvBtnNext.setOnClickListener {
                                    lifecycleScope.launch {
                                        step3Animation(dialogView)
                                        dialogView.tvBtnNext.setOnClickListener {
                                            alertDialog.dismiss()
                                            findNavController().navigate(HomeFragmentDirections.actionNavHomeToSlideShow())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }



            }
        }

        // Add the listener to the device
        connectionListener = PlayerConnectionListener(this)
        viewModel.connectedDevice?.addListener(connectionListener)

        // Show the remaining streaming time unless the user is premium
        if (appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
            // Premium users have no time limit, so the timer group is hidden
            binding.groupTime.hideView()
        } else {
            // A missing value defaults to 15 minutes, 900000 ms. The progress bar takes
            // milliseconds as an Int, which is enough for values up to about 24 days.
            binding.progressBar.progress =
                appPrefs.getLong("STREAMING_TIME_LEFT", 15 * 60 * 1000L).toInt()
            binding.tvTimeLeft.text =
                appPrefs.getLong("STREAMING_TIME_LEFT", 15 * 60 * 1000L).formatDurationHm()
        }

        // Keep the remaining time in sync with the streaming timer
        ConstantMjpeg.timerObserver.observe(viewLifecycleOwner) { remainingTime ->
            binding.tvTimeLeft.text = remainingTime.formatDurationHm()
            // Timer updates come in milliseconds and overwrite both the text and the progress for
            // premium and non-premium users alike.
            binding.progressBar.progress = remainingTime.toInt()
        }

        // Clamp a negative media index
        if (AdState.currentIndex < 0) {
            // Only negative indexes are clamped; an index past the end of mediaList would still
            // throw at the title lookup below.
            AdState.currentIndex = 0
        }

        // Show or hide the player group and update UI based on AdState
        if (AdState.playlist != null && AdState.mediaList.isNotEmpty() && viewModel.connectedDevice != null) {
            binding.groupPlayer.showView()
            // Views shared by the player control listeners
            val playerTriple = Triple(
                binding.ivThumbnail,
                binding.ivPlayPause,
                binding.tvTitle
            )
            binding.ivThumbnail.setOnClickListener {
                findNavController().navigate(HomeCastFragmentDirections.actionHomeToSlideShow())
            }
            binding.tvTitle.text = AdState.mediaList[AdState.currentIndex].title
            // Load thumbnail or set placeholder
            if (AdState.thumbnailFile != null) {
                Glide.with(binding.ivThumbnail).load(AdState.thumbnailFile)
                    .into(binding.ivThumbnail)
                // The thumbnail file is used once and then cleared, so later views fall back to
                // the media URL.
                AdState.thumbnailFile = null
            } else {
                Glide.with(binding.ivThumbnail).load(AdState.mediaList[AdState.currentIndex].url)
                    .into(binding.ivThumbnail)
            }
            // Set placeholder for audio mode
            if (AdState.streamMode == 3) {
                binding.ivThumbnail.setPadding(20, 20, 20, 20)
                Glide.with(binding.ivThumbnail).load(R.drawable.ic_audio).into(binding.ivThumbnail)
            }
            // Play/pause logic
            binding.ivPlayPause.setOnClickListener(
                PlayerControlClickListener(
                    this,
                    playerTriple,
                    0
                )
            )
            binding.ivPrevious.setOnClickListener(
                PlayerControlClickListener(
                    this,
                    playerTriple,
                    2
                )
            )
            binding.ivNext.setOnClickListener(
                PlayerControlClickListener(
                    this,
                    playerTriple,
                    1
                )
            )
            binding.btnCloseMedia.setOnClickListener {
                // Show a confirmation dialog
                AlertDialog.Builder(requireContext())
                    .setTitle("Stop Media Casting?")
                    .setMessage("Are you sure you want to stop media casting?")
                    .setPositiveButton("Yes") { _, _ ->
                        CastFragment.clearCastSession()
                        findNavController().navigate(HomeCastFragmentDirections.actionHomeToHome())
                    }
                    .setNegativeButton("No", null)
                    .show()
            }
            // Pause/resume state handling
            if (AdState.streamMode == 2 || AdState.streamMode == 3) {
                // Observe play state
                observePlayState(binding.ivPlayPause)
                // Set initial icon
                if (AdState.isPlaying) binding.ivPlayPause.setImageResource(R.drawable.ic_pause) else binding.ivPlayPause.setImageResource(
                    R.drawable.ic_play
                )
            }
        } else {
            binding.groupPlayer.hideView()
        }

        // OnClickListeners for various UI elements.

        // The search button asks for the TV search (location check first).
        binding.btnSearch.setOnClickListener { AppEvents.locationDialog.value = true }

        // The button for add timer.
        binding.btnAddTime.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionNavHomeToAddTimer())
        }

        // The play button starts casting, or asks to disconnect while casting.
        binding.playButton.setOnClickListener {

            // If the device is connected and streaming has started, stop casting.
            if (isCastStarted && viewModel.connectedDevice != null) {
                // While casting to a device, the play button asks for disconnect confirmation
                // instead of stopping at once.
                findNavController().navigate(HomeCastFragmentDirections.actionHomeToConfirmDisconnect())
            } else {
                // Below Lollipop casting cannot start here; a toast explains the minimum Android
                // version instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.waitingLayout.showView()
                    viewModel.playOrStopButtonClicked()
                } else {
                    Toast.makeText(requireContext(),
                        requireContext().getString(R.string.please_use_the_device_with_android_lollipop_5_0_or_above),
                        Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

        // Button to switch casting mode.
        binding.btnMode.setOnClickListener {
             Analytics.logEvent("btn_mode_click")
            findNavController().navigate(HomeFragmentDirections.actionHomeToModeFragment())
        }

        // Button to stop casting.
        binding.btnStop.setOnClickListener {
            Analytics.logEvent("btn_stop_click")
            // The waiting layout is hidden before the stop request, the opposite of starting,
            // where it is shown first.
            binding.waitingLayout.hideView()
            viewModel.playOrStopButtonClicked()
        }

        binding.cardImage.touchToRotate {
            BindingSupplier(this, 0).invoke()
        }
        binding.cardVideo.touchToRotate {
            BindingSupplier(this, 1).invoke()
        }
        binding.cardAudio.touchToRotate {
            BindingSupplier(this, 2).invoke()
        }

    }

    fun requestStreamingPermission(requiresStorage: Boolean) {
        // When the permission for the chosen media is already granted, the flow goes straight to
        // the interstitial and the streaming launch.
        if (if (requiresStorage) hasStoragePermission() else hasMediaPermission()) {
            showPermissionDialog()
        } else if (requiresStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showPermissionDialog(1) {
                if (it) permissionLauncher.launch(storagePermissions)
            }
        } else {
            showPermissionDialog(2) {
                if (it) permissionLauncher.launch(if (requiresStorage) storagePermissions else mediaPermissions)
            }
        }
    }

    // Location is off while a device is connected: offer the system location settings.
    private fun turnLocationOnDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.home_location_title)
            .setMessage(R.string.home_location_message)
            .setPositiveButton(R.string.home_location_settings) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showPermissionDialog() {
        activity?.let { hostActivity ->
            InterstitialHelper.showAdmobInter(hostActivity, getString(2132017378), CastFragmentLambda(this, 7))
        }
    }


    override fun hideNativeAd() {
        binding.cardNative.hideView()
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(nativeAd)
    }

    fun showNativeAd(nativeAd: NativeAd) {
        try {
            (activity as MainActivity).nativeAd = nativeAd
            if (isAdded && activity != null) {
                // Native ads stay hidden until the cast spotlight is done, so they do not cover
                // the walkthrough.
                if (AdConfigValues.spotlightEnabled && !appPrefs.getBoolean("IS_SPOTLIGHT_CAST_DONE", false)) {
                    return
                }

                val nativeAdConfig = NativeADConfig(
                    rootView = binding.root,
                    adViewPosition = 2,
                    adVariant = AdConfigValues.homeNativeCastVariant,
                    adID = getString(R.string.native_main),
                    ctaColor = AdConfigValues.nativeCTAColor,
                    ctaRoundness = AdConfigValues.nativeCTARoundness
                )
                nativeAdsHelperLazy.value.populateNativeAdView(
                    nativeAd = nativeAd,
                    config = nativeAdConfig
                )
            }
        }

        catch (e: Exception) { }
    }

}
