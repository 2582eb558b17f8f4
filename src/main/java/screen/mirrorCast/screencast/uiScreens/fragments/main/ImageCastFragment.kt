/*
 * Shows a set of picked images in a ViewPager2 as a slideshow and sends the selected page's image
 * to a connected cast device through its MediaPlayer capability. onViewCreated copies the view
 * model's file list into imageFiles, wires every control, and registers a page callback that
 * becomes the slideshow loop. showNextImage posts one delayed page change on handler4. That change
 * fires onPageSelected, which sends the image and calls showNextImage again while the switch and
 * auto-play are both on. The fragment shares state with other screens through NativeAdUtils
 * statics, chiefly PLAYING_INDEX_IMAGE, PLAYING_MEDIA_PLAYER and castedImages, and castedImages is
 * cleared before each navigation away. The same screen also shows a native ad card, a
 * streaming-time timer and a battery-optimisation warning.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import app.gallery.ImageSelectionAdapter
import app.gallery.ThumbnailAdapter
import app.cast.gallery.ImageCastCallback
import app.cast.gallery.ImageCastClickListener
import app.cast.gallery.ImageUploadCoroutine
import app.cast.gallery.MediaLaunchCallback
import app.ui.util.AdState
import Jb.NativeAdListener
import ads.NativeAdController
import analytics.Analytics.logEvent as logAnalyticsEvent
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ui.handlers.CastFragment
import billing.BillingState
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfigValues as AdsConfig
import bindings.CastSetupBinding
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import model.ViewType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import utils.NativeAdUtils
import app.ui.util.formatDurationHms
import app.ui.util.hideView as gone
import app.ui.util.isNetworkAvailable
import utils.serializableCompat
import app.ui.util.showView as visible
import viewmodel.ConnectionViewModel
import java.io.File

/**
 * Extends CastFragment, which supplies appPrefs, isScreenActive and showAddTimeDialog. As a
 * NativeAdListener, it fills the ad card when an ad loads and hides the card when loading fails.
 */
class ImageCastFragment : CastFragment(), NativeAdListener {

    /**
     * Assigned in onCreateView, so the ad callbacks and every handler step that touch it must run
     * only after the view exists.
     */
    lateinit var binding: CastSetupBinding
    /**
     * Stays null when the fragment has no arguments, because arguments?.getBoolean yields null in
     * that case rather than false.
     */
    var alreadyCasting: Boolean? = null
    @JvmField
    var currentFile: File? = null
    @JvmField
    var hasStarted: Boolean = false
    @JvmField
    var alertDialog: AlertDialog? = null
    @JvmField
    var useAccentTint: Boolean = false
    @JvmField
    var fileList: ArrayList<out Any>? = null
    @JvmField
    var isFirstLoad: Boolean = false

    /**
     * Hides the whole ad card, so a failed load leaves no empty space on the screen.
     */
    override fun onNativeAdFailed() {
        binding.cardNative.gone()
    }

    // View Models
    val castViewModel: ConnectionViewModel by sharedViewModel()

    /**
     * Builds the pairing alert before any view exists. It also ties a back-press callback to this
     * fragment's lifecycle, so the callback stops applying once the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logAnalyticsEvent("image_preview_fragment")
        alertDialog = MaterialAlertDialogBuilder(requireContext()).create()
            .apply { setTitle("Alert!") }
        alertDialog?.setMessage("Allow on your Device to Cast")

        // Use the onBackPressedDispatcher of the activity
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(this) {
                // Only acts while the fragment is attached. It clears castedImages before popping
                // the back stack, which matches what every other exit path does.
                if (isAdded) {
                    NativeAdUtils.castedImages.clear()
                    (activity as MainActivity).findNavController(R.id.nav_host_fragment).popBackStack()
                }
            }
        }
    }

    /**
     * Snapshot of the view model's list, refilled on each view creation. Its size bounds the
     * slideshow and forms the "n" in the "i/n" label.
     */
    val imageFiles by lazy {
        mutableListOf<File>()
    }

    /**
     * onPageSelected indexes this adapter's items.value by pager position, so that list must cover
     * every page the pager can select.
     */
    val pageLoader by lazy {
        ThumbnailAdapter()
    }
    val imageLoader by lazy {
        ImageSelectionAdapter(ImageCastCallback(this, 3), ImageCastCallback(this, 4))
    }
    /**
     * Delay between slides in milliseconds: 10000 is 10 s. The plus and minus buttons step it by
     * 1000, and the text field sets it in whole seconds, so entering 7 gives 7000.
     */
    @JvmField
    var slideDelayMillis = 10000L
    /**
     * Toggled by lButton. The slideshow continues only while this flag and the slideshow switch
     * are both on.
     */
    @JvmField
    var isAutoPlay: Boolean = true
    /**
     * Overwritten from the "IS_IMAGE_LOOP_CAST" preference on each view creation. When true, the
     * step after the last image goes back to page 0.
     */
    @JvmField
    var isImageLoopCast = true
    /**
     * Holds the pending slideshow step on the main looper. removeCallbacksAndMessages(null)
     * cancels every pending step, and it is called on stop, on pause toggle, when the switch turns
     * off and on teardown.
     */
    val handler4 by lazy {
        Handler(Looper.getMainLooper())
    }


    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater and without attaching to container; the
        // system attaches the returned root.
        binding = CastSetupBinding.inflate(layoutInflater)
        val rootView = binding.root
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        isScreenActive = false
        // The slideshow's pending step goes with the screen: run on a detached screen it would crash.
        handler4.removeCallbacksAndMessages(null)
    }

    /**
     * The view can be destroyed while the fragment stays on the back stack, so the pending page
     * change is dropped here, before onDestroy runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler4.removeCallbacksAndMessages(null)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(nativeAd)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the flag set in onResume, so the screen is held on only while this fragment
        // is resumed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        (activity?.applicationContext as App).dependencies = this

        // Check battery optimization status
        try {
            // Any exception is swallowed, and the warning then keeps whatever visibility it had
            // before.
            val powerManager =
                (requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager)
            if (!powerManager.isIgnoringBatteryOptimizations(context?.packageName)) {
                binding.layoutTop.filesTopWarning.visible()
            } else {
                binding.layoutTop.filesTopWarning.gone()
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A cached ad in NativeAdUtils is shown directly. Without one, a load starts with the same
        // id string that showNativeAd passes to the view config.
        NativeAdUtils.id = "image_cast_"
        val nativeImageCast = NativeAdUtils.nativeImageCast
        if (nativeImageCast != null) {
            showNativeAd(nativeImageCast)
        } else {
            nativeAdLoader.loadNativeAd(getString(2132017863))
        }


        // Hides the card if any ad setting rules ads out or the variant is "0". Otherwise, it
        // hides the card only when there is no network. The load above has already been requested
        // either way.
        if (AdsConfig.adsDisabled || !(AdsConfig.nativeAdsEnabled) || AdsConfig.isOneTimePurchase || AdsConfig.imageViewScreenNativeVariant == "0") {
            binding.cardNative.gone()
        } else {

            if (!isNetworkAvailable()) {
                binding.cardNative.gone()
            }
        }

        // Only ever hides the card; a later false value does not bring it back.
        BillingState.premiumLiveData.observe(viewLifecycleOwner) { isPremium ->
            if (isPremium == true) {
                binding.cardNative.gone()
            }
        }
        activity?.let {
            MainActivity.stateLiveData.observe(viewLifecycleOwner) {
                updatePlayControls()
            }
        }

        // Clearing first stops a re-created view from appending a second copy of the list.
        imageFiles.clear()
        imageFiles.addAll(castViewModel.fileList.value)


        isFirstLoad = false

        // Retrieve shared preferences
        if (appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
            binding.groupTime.gone()
        } else {
            binding.timeProgress.progress =
                appPrefs.getLong("STREAMING_TIME_LEFT", 900000).toInt()
            binding.tvTimeLeft.text = appPrefs.getLong("STREAMING_TIME_LEFT", 900000).formatDurationHms()
        }


        val timerViews = Triple(
            binding.timerBackground,
            binding.timeProgress,
            binding.tvTimer
        )
        // Paints the timer once from the stored value. After that, each value from
        // ConstantMjpeg.timerObserver repaints it while the view lives.
        updateTimerColors(timerViews, appPrefs.getLong("STREAMING_TIME_LEFT", 900000))
        ConstantMjpeg.timerObserver.observe(viewLifecycleOwner) { timeLeft ->
            updateTimerColors(timerViews, timeLeft)
        }

        binding.tvTimer.setOnClickListener {
            showAddTimeDialog()
        }

        isImageLoopCast = appPrefs.getBoolean("IS_IMAGE_LOOP_CAST", true)

        val playOnLoad = appPrefs.getBoolean("SLIDE_SHOW_ENABLE", true)

        // Set before the checked-change listener is attached further down, so restoring the
        // preference here does not start a slide step.
        binding.switchSlideShow.isChecked = playOnLoad
        // This performs a click on the stop card on every view creation, which runs its listener
        // and navigates to the images screen with ViewType.Images.
        binding.lblStop.performClick()


        // Only applied while an activity is attached; otherwise the icon keeps its layout tint.
        activity?.let { localActivity ->
            if (useAccentTint) {
                val tint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        localActivity,
                        2131099717
                    )
                )
                binding.lblPrev.imageTintList = tint
            } else {
                val tint = ColorStateList.valueOf("#66333333".toColorInt())
                binding.lblPrev.imageTintList = tint
            }
        }

        // Removes itself first so it runs on only the first layout pass. By then
        // PLAYING_INDEX_IMAGE already holds the index of currentFile. ViewPager2 clamps the item
        // into range, so -1 opens page 0. The jump fires onPageSelected, which sends that image
        // and may start the slideshow.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.viewPager.setCurrentItem(NativeAdUtils.PLAYING_INDEX_IMAGE, false)
            }
        })

        // Outline shadow colors need Android P

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.apply {
                cardImages.apply {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), 2131099705)
                    cardElevation = 24f
                }
                lInfo.elevation = 24f
                lButtons.elevation = 24f

                nextCardView.apply {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), 2131099705)
                    cardElevation = 24f
                }

                castCardView.apply {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), 2131099705)
                    cardElevation = 24f
                }
                inputLayout.elevation = 24f
                lButton.elevation = 24f
                llController.elevation = 24f

                prevCardView.apply {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), 2131099705)
                    cardElevation = 24f
                }
                lblPrev.elevation = 24f

                playCardView.apply {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), 2131099705)
                    cardElevation = 24f
                }
                lblPlay.elevation = 24f

                lblStop.apply {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), 2131099705)
                    cardElevation = 24f
                }
                llStop.elevation = 24f


                cardNative.apply {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), 2131099705)
                    cardElevation = 24f
                }


            }
        }

        NativeAdUtils.PLAYING_INDEX_IMAGE = 0


        // Paints the delay controls from the switch state just restored from preferences.
        updatePlayControls()
        (activity as? MainActivity)?.let { hostActivity ->
            MainActivity.stateLiveData.observe(viewLifecycleOwner) {
                updatePlayControls()
            }
        }



        binding.apply {

            val viewType = arguments?.serializableCompat("viewType", ViewType::class.java)
            alreadyCasting = arguments?.getBoolean("alreadyCasting")
            currentFile = arguments?.serializableCompat("currentFile", File::class.java)
            // Example: with 12 files and currentFile third in the list, the index is 2, the
            // progress is 3 and the label reads "3/12". lButtons serves as the progress view, with
            // its max equal to the file count.
            NativeAdUtils.PLAYING_INDEX_IMAGE = imageFiles.indexOf(currentFile)
            binding.lButtons.max = imageFiles.size
            binding.lButtons.progress = NativeAdUtils.PLAYING_INDEX_IMAGE + 1
            binding.lInfo.text =
                getString(
                    2132017522,
                    "${NativeAdUtils.PLAYING_INDEX_IMAGE + 1}/${imageFiles.size}"
                )

            layoutTop.filesTopTitle.text = viewType?.name
            layoutTop.filesTopSearch.gone()


            val powerManager =
                (requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager)
            if (!powerManager.isIgnoringBatteryOptimizations(context?.packageName)) {
                layoutTop.filesTopWarning.visible()
            } else {
                layoutTop.filesTopWarning.gone()
            }
        }


        resources.getDimension(2131166692)
        resources.getDimension(2131166691)
        // Clears the cast record on entry. The player is null when no device is connected, and the
        // displayImage call in onPageSelected is then skipped.
        NativeAdUtils.castedImages.clear()
        NativeAdUtils.PLAYING_MEDIA_PLAYER =
            castViewModel.connectedDevice?.getCapability(
                MediaPlayer::class.java
            )


        // Switches straight back to the main thread, so ImageUploadCoroutine is constructed there
        // with this fragment. The job belongs to the fragment's lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                ImageUploadCoroutine(this@ImageCastFragment)
            }
        }

        // Keeps the shared player in step with the device. Capability changes refresh
        // PLAYING_MEDIA_PLAYER, a disconnect clears castedImages, and connection failures are
        // ignored.
        castViewModel.connectedDevice?.addListener(object : ConnectableDeviceListener {
            override fun onDeviceReady(device: ConnectableDevice?) {
                alertDialog?.dismiss()
            }

            override fun onDeviceDisconnected(device: ConnectableDevice?) {
                NativeAdUtils.castedImages.clear()
            }

            override fun onPairingRequired(
                device: ConnectableDevice?,
                service: DeviceService?,
                pairingType: DeviceService.PairingType?
            ) {
                alertDialog?.show()
            }

            override fun onCapabilityUpdated(
                device: ConnectableDevice?,
                added: List<String>?,
                removed: List<String>?
            ) {
                NativeAdUtils.PLAYING_MEDIA_PLAYER =
                    castViewModel.connectedDevice?.getCapability(
                        MediaPlayer::class.java
                    )
            }

            override fun onConnectionFailed(
                device: ConnectableDevice?,
                error: ServiceCommandError?
            ) {
            }
        })



        binding.apply {
            ivDelayPlus.setOnClickListener {
                // Example: 10000 becomes 11000 and the field shows "11". The step already pending
                // keeps its old delay; the new value applies from the next showNextImage.
                slideDelayMillis += 1000L
                etSlideDelay.setText((slideDelayMillis / 1000L).toString())
            }
            ivDelayMinus.setOnClickListener {
                slideDelayMillis -= 1000L
                etSlideDelay.setText((slideDelayMillis / 1000L).toString())
            }



            // These exits all clear castedImages and open the images screen with its boolean
            // argument true. playCardView differs only in asking for ViewType.Videos.
            prevCardView.setOnClickListener {
                NativeAdUtils.castedImages.clear()
                (activity as MainActivity).findNavController(R.id.nav_host_fragment).navigate(
                    ImageCastFragmentDirections.actionCastActivityFragmentToImagesFragment(
                        ViewType.Images, true, null
                    )
                )
            }
            playCardView.setOnClickListener {
                NativeAdUtils.castedImages.clear()
                (activity as MainActivity).findNavController(R.id.nav_host_fragment).navigate(
                    ImageCastFragmentDirections.actionCastActivityFragmentToImagesFragment(
                        ViewType.Videos, true, null
                    )
                )
            }
            lblStop.setOnClickListener {
                NativeAdUtils.castedImages.clear()
                (activity as MainActivity).findNavController(R.id.nav_host_fragment).navigate(
                    ImageCastFragmentDirections.actionCastActivityFragmentToImagesFragment(
                        ViewType.Images, true, null
                    )
                )
            }

            // Turning the switch off cancels the pending step through updatePlayControls. Turning
            // it on schedules a step even when isAutoPlay is false.
            switchSlideShow.setOnCheckedChangeListener { _, isChecked ->
                updatePlayControls()
                if (isChecked) {
                    showNextImage()
                }
            }

            // Text that does not parse as a number leaves the delay unchanged. Returning false
            // leaves the editor action unconsumed, so the default keyboard handling still runs.
            etSlideDelay.setOnEditorActionListener { textView, _, _ ->
                textView.text.toString().toLongOrNull()?.let { seconds ->
                    slideDelayMillis = seconds * 1000L
                }
                false
            }
            layoutTop.apply {
                filesTopBack.setOnClickListener {
                    NativeAdUtils.castedImages.clear()
                    (activity as MainActivity).findNavController(R.id.nav_host_fragment).navigate(
                        ImageCastFragmentDirections.actionCastActivityFragmentToImagesFragment(
                            ViewType.Images, true, null
                        )
                    )
                }
                filesTopWarning.setOnClickListener {
                    ImageCastClickListener(this@ImageCastFragment, 8).onClick(it)
                }
                filesTopMenu.setOnClickListener {
                    (activity as? MainActivity)?.openPrivacyPolicy()
                }
            }
            // The shuffle and loop icons (tinted by their handlers).
            llStop.setOnClickListener(ImageCastClickListener(this@ImageCastFragment, 4))
            lblPrev.setOnClickListener(ImageCastClickListener(this@ImageCastFragment, 6))

            // These step the pager back or forward by one page; ViewPager2 clamps at the ends.
            // Each real page change runs onPageSelected, so it sends the image and may reschedule.
            inputLayout.setOnClickListener {
                viewPager.currentItem = viewPager.currentItem - 1
            }

            llController.setOnClickListener {
                viewPager.currentItem = viewPager.currentItem + 1
            }

            // Only reachable while the switch is on, because updatePlayControls disables this
            // button otherwise.
            lButton.setOnClickListener {
                isAutoPlay = !isAutoPlay
                if (isAutoPlay) {
                    showNextImage()
                } else {
                    handler4.removeCallbacksAndMessages(null)
                }
            }


            viewDevices.setOnClickListener {
                NativeAdUtils.castedImages.clear()
                (activity as MainActivity).findNavController(R.id.nav_host_fragment)
                    .navigate(ImageCastFragmentDirections.actionCastActivityFragmentToDevicesFragment())
            }
        }


        // This callback is the slideshow loop. A page change sends that page's image, updates the
        // counters and, with both switches on, posts the next change, which lands here again.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                NativeAdUtils.PLAYING_INDEX_IMAGE = position
                // With a TV connected, the TV shows this page's image (the pager's own, shuffled or
                // not); its launch result moves the pager on after the delay. A stopped cast (its
                // list cleared) sends nothing.
                AdState.mediaList.firstOrNull { it.url.endsWith("/images/" + (pageLoader.items.value as List<*>)[position]) }?.let {
                    NativeAdUtils.PLAYING_MEDIA_PLAYER?.displayImage(it, MediaLaunchCallback(this@ImageCastFragment, position, ArrayList(AdState.mediaList)))
                }
                binding.lButtons.progress = position + 1
                // Example: selecting page 4 of 12 sets the progress to 5 and the label to "5/12".
                binding.lInfo.text = getString(2132017522, "${position + 1}/${imageFiles.size}")
                if (binding.switchSlideShow.isChecked && isAutoPlay) {
                    showNextImage()
                }
            }
        })
    }

    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handler4.postDelayed({
            showNextImage()
        }, 500)
    }


    /**
     * Reads only the switch, not isAutoPlay. When on, the delay controls and the pause button are
     * enabled in accent colours. When off, the pending step is cancelled and the controls are
     * greyed out and disabled. It does nothing without an activity.
     */
    fun updatePlayControls() {
        activity?.let { localActivity ->
            binding.apply {
                if (switchSlideShow.isChecked) {
                    ivDelayMinus.setBackgroundColor(
                        ContextCompat.getColor(
                            localActivity,
                            2131099717
                        )
                    )
                    ivDelayPlus.setBackgroundColor(
                        ContextCompat.getColor(
                            localActivity,
                            2131099717
                        )
                    )
                    etSlideDelay.setTextColor(ContextCompat.getColor(localActivity, 2131100490))
                    etSlideDelay.backgroundTintList = ColorStateList.valueOf("#26FF922B".toColorInt())
                    lButton.setImageResource(2131231344)
                    ivDelayMinus.apply { isEnabled = true }
                    ivDelayPlus.isEnabled = true
                    etSlideDelay.isEnabled = true
                    lButton.isEnabled = true
                } else {
                    handler4.removeCallbacksAndMessages(null)
                    ivDelayMinus.setBackgroundColor("#4D666666".toColorInt())
                    ivDelayPlus.setBackgroundColor("#4D666666".toColorInt())
                    etSlideDelay.setTextColor("#4D666666".toColorInt())
                    etSlideDelay.backgroundTintList = ColorStateList.valueOf("#08666666".toColorInt())
                    lButton.setImageResource(2131231345)
                    ivDelayMinus.isEnabled = false
                    ivDelayPlus.isEnabled = false
                    etSlideDelay.isEnabled = false
                    lButton.isEnabled = false
                }
            }
        }
    }

    /**
     * Posts the next page change after slideDelayMillis and leaves the continuation to
     * onPageSelected. Example with 5 images: from page 2 it goes to page 3. From page 4, nextItem
     * equals 5, so it goes to page 0 with animation if looping is on and stops otherwise. If the
     * pager holds more pages than imageFiles, nothing is posted.
     */
    fun showNextImage() {
        // Clearing first means the step posted below replaces any pending one instead of running
        // beside it.
        handler4.removeCallbacksAndMessages(null)

        val currentItem = binding.viewPager.currentItem
        val nextItem = currentItem + 1
        handler4.removeCallbacksAndMessages(null)

        when {
            nextItem < imageFiles.size -> {
                // Move to the next image slide
                handler4.postDelayed({
                    binding.viewPager.currentItem = nextItem
                }, slideDelayMillis)
            }

            nextItem == imageFiles.size && isImageLoopCast -> {
                // Loop back to the first slide
                handler4.postDelayed({
                    binding.viewPager.setCurrentItem(0, true)
                }, slideDelayMillis)
            }
        }
    }

    /**
     * requireActivity throws when detached, so the first access must happen while the fragment is
     * attached. Both users run from view or ad callbacks.
     */
    private val nativeAdLoader by lazy {
        NativeAdController(requireActivity())
    }


    fun showNativeAd(nativeAd: NativeAd) {
        // Returns early only when the fragment is neither added nor holds an activity. The ad is
        // then laid into binding.root using the configured variant, CTA colour and roundness.
        if (!isAdded && activity == null) {
            return
        }

        nativeAdLoader.populateNativeAdView(
            nativeAd, NativeADConfig(
                binding.root,
                2,
                AdsConfig.imageViewScreenNativeVariant,
                getString(2132017863),
                AdsConfig.nativeCTAColor,
                ctaRoundness = AdsConfig.nativeCTARoundness
            )
        )
    }

}
