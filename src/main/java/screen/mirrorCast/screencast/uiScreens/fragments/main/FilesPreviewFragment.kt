/*
 * Lets the user play a chosen audio or video file either as a local preview on the phone or by
 * casting it to a connected device. In cast mode the fragment builds an HTTP URL on port 1025 of
 * the host address for each file. It then hands the matching entry of the shared AdState playlist
 * to the device's MediaPlayer capability. onViewCreated wires listeners and observers, reads the
 * repeat, shuffle and streaming-time preferences, and ends by calling initFromArguments.
 * initFromArguments reads viewType, file, statStream and alreadyCasting, fills the playlist and
 * adapter, and calls updateViewForType. statStream picks the layout: true for cast mode, false for
 * local preview, and uploadFile always sets it to true.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import app.gallery.ImageSelectionAdapter
import ads.NativeAdController
import analytics.Analytics
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.handlers.CastFragment
import com.bumptech.glide.Glide
import com.connectsdk.LiveDataSingleton
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.PlaylistControl
import com.connectsdk.service.capability.VolumeControl
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfigValues
import connection.ConnectionEvents
import bindings.PlayerScreenBinding
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import java.io.File
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import Jb.NativeAdListener
import model.RepeatMode
import model.ViewType
import network.HostAddressProvider
import observers.CastObserverCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import billing.BillingState
import app.cast.gallery.DurationUpdateListener
import app.cast.gallery.FilesPlayStateListener
import app.cast.gallery.FilesPreviewCallback
import app.cast.gallery.FilesPreviewClickListener
import app.cast.gallery.FilesPreviewVisibilityCoroutine
import app.cast.gallery.LaunchResultListener
import app.cast.gallery.MediaInfoUpdateTask
import app.cast.gallery.PositionUpdateListener
import app.cast.gallery.PreviewCompletionListener
import app.cast.gallery.PreviewControlClickListener
import app.cast.gallery.PreviewDeviceListener
import app.cast.gallery.PreviewPreparedListener
import app.cast.gallery.PreviewSeekListener
import app.cast.gallery.SeekResponseListener
import app.cast.gallery.VolumeUpdateListener
import results.ActivityResultHandler
import app.injection.DispatchRunnable
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.ads.NativeAdsHelper
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import tasks.ProgressUpdateRunnable
import app.ui.util.AdState
import app.ui.util.formatFileSize
import app.ui.util.formatDurationHms
import app.ui.util.getSerializableCompat
import app.ui.util.hideView as hide
import app.ui.util.showView as show
import viewmodel.ConnectionViewModel

/**
 * Implements NativeAdListener: onNativeAdLoaded passes the ad to showNativeAd, and hideNativeAd
 * hides the ad card.
 */
class FilesPreviewFragment : CastFragment(),
    NativeAdListener {

    /**
     * Assigned in onCreateView; every view access below needs it, so using it before inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlayerScreenBinding

    // Set once the streaming time has run out, so the time-up handling runs only once.
    @JvmField
    var isTimeUpHandled: Boolean = false

    /**
     * Runs FilesPreviewVisibilityCoroutine on a fresh CoroutineScope bound to Dispatchers.Main.
     * The cast lets that object serve directly as the launch block. Called from stopProgressTimer.
     */
    fun launchBackgroundTask() {
        CoroutineScope(Dispatchers.Main).launch(block = FilesPreviewVisibilityCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }


    companion object {
        const val STATE_IDLE = 0

        @JvmStatic
        fun formatTimeWithHours(fragment: FilesPreviewFragment, ms: Long): String {
            // Integer division drops the remainder, so 1,999 ms counts as 1 second.
            val totalSeconds = (ms / 1000).toInt()
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            return if (hours > 0) {
                String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%d:%02d", minutes, seconds)
            }
        }


        @JvmStatic
        fun formatMillisAsClock(millis: Int): String {
            val totalSeconds = millis / 1000
            val minutes = totalSeconds / 60
            val seconds3 = totalSeconds % 60
            return String.format("%d:%02d", minutes, seconds3)
        }

        @JvmStatic
        fun formatMillisAsMinSec(millis: Int): String {
            return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis.toLong())),
            )
        }
    }


    // region ---------- ViewModel ----------
    val connectionManager: ConnectionViewModel by sharedViewModel()
    // endregion

    val progressIntervalMs = TimeUnit.SECONDS.toMillis(1).toInt()
    /**
     * Non-null only between startProgressTimer and stopProgressTimer; onDestroy also cancels it.
     */
    var progressTimer: Timer? = null

    @JvmField
    var volumeControl: VolumeControl? = null
    /**
     * Null until initFromArguments runs. Only the value false triggers the playlist rebuild and
     * the automatic upload, because the checks compare with == false.
     */
    var alreadyCasting: Boolean? = null
    var wasCasting = false
    var isPaused = false
    /**
     * Created on first use. The first callback stores the tapped position into
     * AdState.currentIndex. The second treats the item as a File and passes it to uploadFile, so
     * picking an item casts it.
     */
    val adapter by lazy { ImageSelectionAdapter({ position: Any? -> AdState.currentIndex = position as Int }, { file: Any? -> uploadFile(file as File) }) }
    /**
     * When true, initFromArguments keeps the current statStream and alreadyCasting rather than
     * re-reading them from the arguments.
     */
    @JvmField
    var restored = false

    // region ---------- Activity launcher ----------
    @JvmField
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 24)
    )
    // endregion

    @JvmField
    var elapsedTime = 0L
    @JvmField
    var totalTime = 0L
    /**
     * Starts as RepeatAll. onViewCreated replaces it from the REPEAT_VIDEO_MODE preference, and
     * with Shuffle when shuffle is enabled and that mode is 1.
     */
    @JvmField
    var repeatMode: RepeatMode = RepeatMode.RepeatAll
    /**
     * Created in startPlayback before the player null check, so it exists even when the player
     * could not be made.
     */
    lateinit var handlerAudio: Handler
    /**
     * Set only in startPlayback. The removeCallbacks call in onDestroy throws if it was never set,
     * and the surrounding try absorbs that.
     */
    lateinit var runnable: DispatchRunnable
    /**
     * Filled from the "viewType" argument with !!, so a missing argument throws when
     * initFromArguments runs.
     */
    lateinit var viewType: ViewType
    @JvmField
    var currentFile: File? = null
    /**
     * Local MediaPlayer for audio preview; startPlayback replaces it, and onDestroy releases it.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var mediaControl: MediaControl? = null
    @JvmField
    var playlistControl: PlaylistControl? = null
    @JvmField
    var mediaReady = false
    /**
     * Main-looper handler, created on first use, that runs updateProgressTask during local video
     * preview.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * true selects cast mode and false selects local preview. The default true is replaced by the
     * "statStream" argument, which defaults to false.
     */
    @JvmField
    var statStream: Boolean? = true
    var filePath = ""
    var fileName = ""
    /**
     * Stays empty until uploadFile handles a Videos or Audios file; other view types leave the
     * previous value in place.
     */
    var mediaUrl: String = ""
    val seekIntervalMs = 10000L

    @JvmField
    val onPlayPauseClick = FilesPreviewClickListener(this, 0)
    @JvmField
    val onNextClick = FilesPreviewClickListener(this, 1)
    @JvmField
    val onPrevClick = FilesPreviewClickListener(this, 2)
    @JvmField
    val onStopClick = FilesPreviewClickListener(this, 3)
    @JvmField
    val seekBarListener = PreviewSeekListener(this, 1)
    @JvmField
    val playerListener = FilesPlayStateListener(this)
    @JvmField
    val positionListener = PositionUpdateListener(this)
    @JvmField
    val volumeListener = DurationUpdateListener(this)
    /**
     * Posted to mainHandler when updateViewForType starts the local VideoView.
     */
    @JvmField
    val updateProgressTask = ProgressUpdateRunnable(this, 11)
    /**
     * Created on first use with requireContext, so first access must happen while the fragment is
     * attached.
     */
    val nativeAdLoader by lazy {
        NativeAdController(requireContext())
    }

    /**
     * Packs the root view, variant, ad unit string and CTA styling from AdConfigValues into a
     * NativeADConfig, then lets nativeAdLoader fill the ad view; binding must already be inflated.
     */
    fun showNativeAd(nativeAd: NativeAd) {
        if (!isAdded && activity == null) return

        val root = binding.root
        val adConfig = NativeAdsHelper.NativeADConfig(
            root,
            2,
            AdConfigValues.filePreviewScreenNativeVariant,
            getString(R.string.strg_banner_2_app),
            AdConfigValues.nativeCTAColor,
            ctaRoundness = AdConfigValues.nativeCTARoundness
        )

        nativeAdLoader.populateNativeAdView(nativeAd, adConfig)
    }



    /**
     * Any earlier timer is cancelled first, so only one MediaInfoUpdateTask schedule exists at a
     * time. The task starts immediately and repeats every progressIntervalMs, which is 1000 ms. It
     * runs on the Timer's own background thread, not the main thread.
     */
    fun startProgressTimer() {
        progressTimer?.cancel()
        progressTimer = null

        // Inside apply, this is the Timer, so the fragment is passed as this@FilesPreviewFragment.
        progressTimer = Timer().apply {
            schedule(MediaInfoUpdateTask(this@FilesPreviewFragment), 0, progressIntervalMs.toLong())
        }
    }

    /**
     * A cancelled java.util.Timer cannot be rescheduled, so the field is cleared and
     * startProgressTimer builds a new one.
     */
    fun stopProgressTimer() {
        launchBackgroundTask()
        progressTimer?.cancel()
        progressTimer = null
    }

    /** A launch answer, success or error, starts the new media from an unpaused state. */
    fun resetState() {
        isPaused = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs one analytics event per fragment creation, not per view creation.
        Analytics.logEvent("file_preview_fragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = PlayerScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Chooses the visible cards for the current viewType and statStream; other view types change
     * nothing. currentFile should be set before this runs, since both branches read it.
     */
    fun updateViewForType() {
        if (!isAdded) return
        val type = viewType

        when (type) {
            ViewType.Audios -> {
                binding.cardAudio.show()
                binding.tvVideoTitle.text = currentFile?.name ?: "Audio-8254841"
                binding.tvStatus.text = "${getString(R.string.strg_size)} ${currentFile?.length()?.formatFileSize()}"

                // Local preview shows the preview card. materialCard is made INVISIBLE rather than
                // hidden, so it keeps its place in the layout.
                if (statStream == false) {
                    binding.materialCardPreview.show()
                    binding.materialCard.visibility = View.INVISIBLE
                } else {
                    binding.materialCardPreview.hide()
                    binding.materialCard.show()
                }
            }

            ViewType.Videos -> {
                // Videos need a file; without one the layout is left as it is.
                if (currentFile == null) return

                if (statStream == false) {
                    binding.ivThumbnail.hide()
                    binding.videoView.show()
                    binding.materialCard.visibility = View.INVISIBLE
                    binding.materialCardPreview.show()

                    // currentFile was checked non-null just above. The VideoView plays the file
                    // straight from its absolute path.
                    binding.videoView.setVideoPath(currentFile!!.absolutePath)
                    binding.videoView.setOnPreparedListener(PreviewPreparedListener(this))
                    binding.videoView.setOnCompletionListener(PreviewCompletionListener(this, 0))
                    binding.videoView.start()

                    binding.playMediaPreview.hide()
                    binding.pauseMediaPreview.show()
                    mainHandler.post(updateProgressTask)
                    // The counter is one-based. For example, selectedPosition 2 in a list of 5
                    // shows "3/5" and sets pbOverAll to 3, with its max set to the item count in
                    // initFromArguments.
                    binding.tvTotalTime.text = "${getString(R.string.strg_play_list_eos_total_items_title) } ${adapter.selectedPosition + 1}/${adapter.getItems().size}"
                    binding.pbOverAll.progress = adapter.selectedPosition + 1
                } else {
                    binding.materialCard.show()
                    binding.materialCardPreview.hide()
                    binding.ivThumbnail.show()
                    binding.videoView.hide()
                    // Cast mode shows a Glide-loaded frame of the file instead of playing it
                    // locally.
                    Glide.with(binding.ivThumbnail).load(currentFile).into(binding.ivThumbnail)
                }
            }

            else -> {}
        }
    }

    // region ---------- Lifecycle ----------
    override fun onDestroy() {
        super.onDestroy()
        // Removes the "Screen Cast" folder under the cache directory and everything in it each
        // time the fragment is destroyed.
        File(requireContext().cacheDir.absolutePath + "/Screen Cast/").deleteRecursively()
        // Either call can throw: runnable may never have been set, and the player may already be
        // released. Both are ignored so the timer cancel below still runs.
        try {
            mediaPlayer?.release()
            mainHandler.removeCallbacks(runnable)
        } catch (ignored: Exception) {}
        progressTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Lets the screen sleep again while the fragment is not in the foreground; onResume sets
        // the flag back.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mediaPlayer?.apply {
            // The play icon is shown before pausing, so it matches the paused local audio. The
            // VideoView is paused too.
            if (isPlaying) binding.playMediaPreview.show()
            pause()
        }

        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the screen on while this fragment is resumed.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        (activity?.applicationContext as App).dependencies = this

        // The hard cast throws ClassCastException if the fragment is hosted by any other activity.
        val mainActivity = activity as MainActivity
        if (mainActivity.nativeAd == null) {
            (activity?.applicationContext as App).dependencies = this
        }

        val lItConnect = binding.castControls

        // The cast icon shows the disconnected drawable when there is no device and the connected
        // drawable otherwise.
        if (connectionManager.connectedDevice == null) {
            lItConnect.ivCastIcon.setImageResource(R.drawable.ic_connect_to_device_only_dark)
        } else if (wasCasting || connectionManager.connectedDevice != null) {
            lItConnect.ivCastIcon.setImageResource(R.drawable.ic_device_connected_dark)
        }
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Stores the placement key, then shows a cached AdState.nativeAd at once or asks the
        // loader for a new one.
        val adKey = "file_cast_"
        AdState.adPlacement = adKey
        val ad = AdState.nativeAd
        if (ad == null) {
            nativeAdLoader.loadNativeAd(getString(R.string.strg_banner_2_app))
        } else {
            showNativeAd(ad)
        }


        // The ad card is hidden if any config flag disables native ads, if this screen's variant
        // is "0", or if canShowAd refuses. This happens even when an ad was just shown or
        // requested above.
        if (AdConfigValues.adsDisabled ||
            !AdConfigValues.nativeAdsEnabled ||
            AdConfigValues.hideNativeAds ||
            AdConfigValues.filePreviewScreenNativeVariant == "0" ||
            !AdConfigValues.canShowAd(requireActivity())
        ) {
            binding.cardNative.hide()
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        BillingState.subscriptionState.observe(viewLifecycleOwner, Observer(FilesPreviewCallback(this, 0)))
        // Read once, from the device connected now. With no device it stays null, and the volume
        // subscription below is skipped.
        volumeControl = connectionManager.connectedDevice?.getCapability(VolumeControl::class.java)
        if (activity != null) {
            ConnectionEvents.connectionState().observe(viewLifecycleOwner, Observer(FilesPreviewCallback(this, 1)))
        }


        // Setup volume controls
        binding.btnVolUp.setOnClickListener(FilesPreviewClickListener(this, 14))
        binding.btnVolDown.setOnClickListener(FilesPreviewClickListener(this, 6))
        binding.btnMuteUnMute.setOnClickListener(PreviewControlClickListener(this, binding, 3))
        // Local preview: its own +5 s button, and its play and pause icons toggle the phone's playback.
        binding.forwardPreview.setOnClickListener(PreviewControlClickListener(this, binding, 2))
        binding.playMediaPreview.setOnClickListener(FilesPreviewClickListener(this, 5))
        binding.pauseMediaPreview.setOnClickListener(FilesPreviewClickListener(this, 5))

        // Stream controls
        binding.playStream.setOnClickListener(FilesPreviewClickListener(this, 10))
        binding.goLive.setOnClickListener(FilesPreviewClickListener(this, 11))

        try {
            binding.pbMedia.setOnSeekBarChangeListener(
                PreviewSeekListener(this, 0))
        } catch (e: IllegalStateException) {

        }

        val lItConnect = binding.castControls
        lItConnect.filesTopBack.setOnClickListener(FilesPreviewClickListener(this, 12))
        binding.castClicks.setOnClickListener(PreviewControlClickListener(this, binding, 4))

        // The warning shows only when the app is not exempt from battery optimization.
        val pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (pm.isIgnoringBatteryOptimizations(context?.packageName)) {
            lItConnect.filesTopWarning.hide()
        } else {
            lItConnect.filesTopWarning.show()
        }
        lItConnect.filesTopWarning.setOnClickListener(FilesPreviewClickListener(this, 13))

        lItConnect.ivCastIcon.setOnClickListener(PreviewControlClickListener(this, binding, 5))

        volumeControl?.subscribeVolume(VolumeUpdateListener(this))

        binding.llbtnTroubleShooting.setOnClickListener(FilesPreviewClickListener(this, 14))

        binding.skipForward.setOnClickListener(FilesPreviewClickListener(this, 3))
        binding.skipBackward.setOnClickListener(FilesPreviewClickListener(this, 2))

        binding.ivSkipNext.setOnClickListener(FilesPreviewClickListener(this, 7))
        binding.ivSkipPrevious.setOnClickListener(FilesPreviewClickListener(this, 8))
        // The playlist count opens the cast queue sheet.
        binding.tvTotalTime.setOnClickListener(FilesPreviewClickListener(this, 9))

        // Media controls
        val repeatModePre = preferences?.sharedPreferences?.getInt("REPEAT_VIDEO_MODE", 1)

        binding.ivRepeat.apply {
            when (repeatModePre) {
                0 -> {
                    imageTintList = ColorStateList.valueOf(
                        Color.parseColor("#66333333")
                    )
                    preferences?.saveRepeatMode(0)
                    setImageResource(2131231362)
                    repeatMode = RepeatMode.Single
                }
                1 -> {
                    imageTintList = null
                    preferences?.saveRepeatMode(1)
                    setImageResource(2131231362)
                    repeatMode = RepeatMode.RepeatAll
                }
                2 -> {
                    imageTintList = null
                    preferences?.saveRepeatMode(2)
                    setImageResource(R.drawable.ic_one_shuffel)
                    repeatMode = RepeatMode.RepeatOne
                }
            }
            // Set inside ivRepeat.apply, where this is the ImageView, so the fragment is named
            // explicitly.
            binding.wheelVideo.setOnClickListener(
                PreviewControlClickListener(this@FilesPreviewFragment, binding, 0)
            )
        }


        // -------------------- Shuffle Mode Setup --------------------
        binding.shuffel.apply {
            val prefs = preferences

            // A stored shuffle flag of false dims the icon. A true flag, or no preferences at all,
            // shows the active colour.
            if (prefs != null && prefs.getBoolean("SHUFFLE_MODE_ENABLE", false) == false) {
                imageTintList = ColorStateList.valueOf(Color.parseColor("#66333333"))
            } else {
                imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.white_and_active_mini_Screen)
                )

                // Enable shuffle logic if repeat mode is 1
                if (preferences?.sharedPreferences?.getInt("REPEAT_VIDEO_MODE", 1) == 1) {
                    // With shuffle on and repeat mode 1, Shuffle replaces the RepeatAll chosen
                    // above.
                    repeatMode = RepeatMode.Shuffle
                }

                // Disable shuffle and update preferences if repeat mode is 2
                else if (preferences?.sharedPreferences?.getInt("REPEAT_VIDEO_MODE", 1) == 2) {
                    // With repeat mode 2, the shuffle flag is cleared in preferences and the icon
                    // is dimmed again, so repeatMode stays RepeatOne.
                    imageTintList = ColorStateList.valueOf(Color.parseColor("#66333333"))
                    preferences?.putBoolean("SHUFFLE_MODE_ENABLE", false)
                }
            }
        }

        binding.cardShuffle.setOnClickListener(
            PreviewControlClickListener(this@FilesPreviewFragment, binding, 1)
        )


        // Registered with the fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressed = FilesPreviewCallback(this, 4))

        // Observe
        LiveDataSingleton.getInstance().observe(viewLifecycleOwner, Observer(FilesPreviewCallback(this, 3)))

        // Adds a listener only to the device connected at view creation; without a device nothing
        // is registered.
        connectionManager.connectedDevice?.addListener(PreviewDeviceListener(this))

        // Premium users get no streaming-time display. Others see the stored remaining
        // milliseconds, defaulting to 900000, as progress and as h:m:s text.
        if (appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
            binding.groupTime.hide()
        } else {
            binding.streamTimeProgress.progress = appPrefs.getLong("STREAMING_TIME_LEFT", 900000L).toInt()
            binding.tvTimeLeft.text = appPrefs.getLong("STREAMING_TIME_LEFT", 900000L).formatDurationHms()
        }
        // The same three views are passed to updateTimerColors now and to the timer observer
        // later, so both update one set of views.
        val timeViews = Triple(binding.viewTimeLeft, binding.streamTimeProgress, binding.txtTimeOut)
        CastFragment.updateTimerColors(timeViews, appPrefs.getLong("STREAMING_TIME_LEFT", 900000L))



        ConstantMjpeg.timerObserver.observe(viewLifecycleOwner, Observer(CastObserverCallback(10, this, timeViews)))

        binding.txtTimeOut.setOnClickListener(FilesPreviewClickListener(this, 4))
        // Runs last, after every listener and observer is wired, because it may start an upload
        // that relies on them.
        initFromArguments()
    }

    /**
     * Preconditions: arguments must hold "viewType" and "file", or the !! calls throw. statStream
     * and currentFile are set before updateViewForType runs, since that method reads both.
     */
    fun initFromArguments() {
        val mActivity = activity
        if (mActivity != null && mActivity is MainActivity) {
            // Only a MainActivity host gets the stateLiveData observer.
            MainActivity.stateLiveData.observe(viewLifecycleOwner, Observer(CastObserverCallback(9, mActivity, this)))
        }
        val lItConnect = binding.castControls

        arguments?.let { args ->
            viewType = args.getSerializableCompat("viewType", ViewType::class.java)!!
            val file = args.getSerializableCompat("file", File::class.java)
            // After a restore, the live statStream and alreadyCasting values win over the original
            // arguments.
            if (!restored) {
                statStream = args.getBoolean("statStream", false)
                // Bundle.getBoolean returns false for a missing key, so a missing flag counts as
                // not casting.
                alreadyCasting = arguments?.getBoolean("alreadyCasting")
            }
            when (viewType) {
                ViewType.Audios -> {
                    AdState.mediaType = 3
                    binding.cardAudio.show()
                    binding.cardSlideShow.hide()
                    binding.ivThumbnail.hide()
                    binding.frameLayout.hide()
                }
                ViewType.Videos -> {
                    AdState.mediaType = 2
                    binding.cardAudio.hide()

                    if (statStream == true) {
                        binding.ivThumbnail.show()
                        binding.frameLayout.hide()
                        binding.materialCardPreview.hide()
                        binding.cardSlideShow.hide()
                        binding.materialCard.show()
                        activity?.let { context ->
                            binding.ivOpenPlayPause.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_stop_stream, 0, 0, 0
                            )
                            binding.ivOpenPlayPause.text = context.getString(R.string.strg_stop_stream)
                            ContextCompat.getColor(context, R.color.reload_background_color).let {
                                binding.castClicks.backgroundTintList = ColorStateList.valueOf(it)
                            }
                        }
                    } else {
                        binding.materialCardPreview.show()
                        binding.ivThumbnail.hide()
                        binding.frameLayout.show()
                    }
                }
                else -> {}
            }

            if (alreadyCasting == false) {
                AdState.playlist().clear()
                if (connectionManager.fileList.value.isNotEmpty()) {
                    val (mainType, subType) = when (viewType) {
                        ViewType.Videos -> "videos" to "video/mp4"
                        ViewType.Audios -> "audios" to "audio/*"
                        else -> "" to ""
                    }
                    connectionManager.fileList.value.forEach { item ->
                        val url = "http://${HostAddressProvider.getHostAddress()}:1025/$mainType/${item.absolutePath}"
                        val mediaInfo = MediaInfo.Builder(url, subType).setTitle(item.name).build()
                        AdState.playlist().add(mediaInfo)
                    }
                }
            }


            binding.recyclerView.adapter = adapter
            // The adapter lists every file path in fileList and marks the argument file.
            // pbOverAll's max becomes the item count used by the "n/total" counter.
            adapter.setItems(connectionManager.fileList.value.map { it.absolutePath }.toMutableList())
            adapter.selectItem(file!!.absolutePath, binding.recyclerView)
            currentFile = file
            binding.pbOverAll.max = adapter.getItems().size

            updateViewForType()

            // In cast mode, a fresh start casts the argument file at once. In preview mode, the
            // cast button is restyled with strg_back_to_preview and the preview icon.
            if (alreadyCasting == false) {
                if (statStream == true) {
                    uploadFile(file)
                } else {
                    binding.castClicks.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white_and_active_mini_Screen)))
                    binding.ivOpenPlayPause.text = getString(R.string.strg_back_to_preview)
                    binding.ivOpenPlayPause.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_preview, 0, 0, 0)
                }
            }
        }


        try {
            // viewType stays uninitialized when arguments is null; reading it then throws, and the
            // exception is caught here.
            lItConnect.filesTopTitle.text = viewType.name
        } catch (e: Exception) {

        }


        lItConnect.filesTopSearch.hide()
        lItConnect.filesTopWarning.show()
        Log.i("fdskfdsfewrewr", "volumeControl: $volumeControl")
    }

    /**
     * Switches to cast mode and records the file. It updates the selection, counter and
     * AdState.currentIndex, then builds the same URL form used for the playlist. It looks up the
     * device's MediaPlayer capability, which is null with no device, and plays the first playlist
     * entry whose URL starts with mediaUrl. LaunchResultListener receives the result.
     */
    fun uploadFile(filePath: File) {
        statStream = true

        fileName = filePath.name
        this.filePath = filePath.path
        Log.i("coivoimoewdf", "uploadFile: $fileName")
        Log.i("Fsdlkfjsdfdsf", "cross: ")

        adapter.selectItem(filePath.absolutePath, binding.recyclerView)

        try {
            binding.tvTotalTime.text = "${getString(R.string.strg_play_list_eos_total_items_title) } ${adapter.selectedPosition + 1}/${adapter.getItems().size}"
            binding.pbOverAll.progress = adapter.selectedPosition + 1
        } catch (e: Exception) {

        }

        AdState.currentIndex = adapter.selectedPosition
        when (viewType) {
            ViewType.Videos -> {
                mediaUrl = "http://${HostAddressProvider.getHostAddress()}:1025/videos/${this.filePath}"
            }

            ViewType.Audios -> {
                mediaUrl = "http://${HostAddressProvider.getHostAddress()}:1025/audios/${this.filePath}"
            }

            else -> {}
        }

        if (mediaUrl.isNotEmpty()) {
            AdState.mediaPlayer =
                connectionManager.connectedDevice?.getCapability(com.connectsdk.service.capability.MediaPlayer::class.java)

            updateViewForType()

            val streamInfo = try {
                // Matching uses a prefix, so the first entry in playlist order that starts with
                // the URL is used. If the playlist changes during filtering, nothing is played.
                AdState.playlist().filter { item -> item.url.startsWith(mediaUrl) }
            } catch (e: ConcurrentModificationException) {
                return
            }

            // When no entry matches, for example when the playlist was not rebuilt, no launch is
            // attempted.
            if (streamInfo.isNotEmpty()) {
                AdState.mediaPlayer?.playMedia(streamInfo[0], true, LaunchResultListener(this))
            }
        }
    }

    /**
     * Plays currentFile locally. Any previous player is stopped and released first, so only one
     * local player exists. The seek bar max and duration label come from the new player, and
     * DispatchRunnable is posted right away on handlerAudio.
     */
    fun startPlayback() {
        activity?.let { act ->
            try {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: Exception) {}

            // MediaPlayer.create returns null when the file cannot be opened; playback is then
            // skipped.
            mediaPlayer = MediaPlayer.create(act, Uri.fromFile(currentFile))
            handlerAudio = Handler(Looper.getMainLooper())
            if (mediaPlayer == null) return@let

            try {
                binding.pbMedia.max = mediaPlayer!!.duration
            } catch (e: Exception) {}

            // The duration is shown without an hour field, so 245,000 ms gives "4:05".
            binding.mediaDuration.text = formatMillisAsClock(mediaPlayer!!.duration)

            binding.playMediaPreview.hide()
            binding.pauseMediaPreview.show()

            mediaPlayer!!.start()

            mediaPlayer!!.setOnCompletionListener(PreviewCompletionListener(this, 1))

            runnable = DispatchRunnable(this, 19)
            handlerAudio.postDelayed(runnable, 0)
        }
    }

    fun seekTo(position: Long?) {
        // Seeking happens only when mediaControl is set and the connected device reports
        // MediaControl.Seek; otherwise the request is dropped. A null position throws at the !!.
        if (mediaControl != null) {
            if (connectionManager.connectedDevice != null && connectionManager.connectedDevice!!.hasCapability(
                    MediaControl.Seek
                )
            ) {
                Log.d("Fdslkfjsdfsddf", "onSeekBarMoved: if")
                mediaControl?.seek(position!!, SeekResponseListener(this))
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Sends a freshly loaded ad through the same path as a cached one.
        showNativeAd(nativeAd)
    }

    override fun hideNativeAd() {
        binding.cardNative.hide()
    }
}
