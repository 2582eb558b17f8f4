/*
 * Runs the main casting screen: it builds the dashboard view, starts and stops screen capture
 * through the RtspServer service, and recolours the screen for the idle and streaming states.
 * Capture starts in startScreenCapture, which launches the system capture intent with request code
 * 10001. onActivityResult then starts RtspServer with action "start" and hands the result to
 * IntentResultCoroutine off the main thread. LiveData and flow observers, click listeners that
 * select numbered actions, and a Wi-Fi broadcast receiver feed events back into
 * updateStreamingState. The companion holds the projection manager, stream holder and latest
 * instance, shared by every instance in the process.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import Jb.NativeAdListener
import ads.NativeAdController
import analytics.Analytics
import androidx.core.content.ContextCompat
import config.AdConfigValues
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.Triple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import bindings.DashboardBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.cast.gallery.BackPressHandler
import app.cast.gallery.IntentResultCoroutine
import app.cast.gallery.PlayerClickListener
import app.cast.gallery.PlayerFragmentActionSupplier
import app.cast.gallery.PlayerFragmentResultCallback
import gallery.PlayerStateObserver
import app.cast.gallery.StreamingStateCollector
import app.cast.gallery.WifiStateReceiver
import app.ui.handlers.CastFragment
import app.ui.handlers.DialogDismissClickListener
import lambdas.DispatchingLambda
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import androidx.activity.result.ActivityResultLauncher
import stream.StreamHolder
import streaming.StreamingState
import app.cast.gallery.PlayerToggleCallback
import app.ui.util.AdState
import app.ui.util.formatDurationHms
import app.ui.util.hideView
import app.ui.util.highlightText
import app.ui.util.isNetworkAvailable
import app.ui.util.isServiceRunning
import app.ui.util.showToast
import app.ui.util.showView
import androidx.viewbinding.ViewBindings
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.mbridge.msdk.click.p_2
import info.garbetia.screenstream.common.AppStateFlowProvider
import info.garbetia.screenstream.mjpeg.ConstantMjpeg
import java.util.concurrent.ArrayBlockingQueue
import screen.mirrorCast.screencast.App
import screen.mirrorCast.screencast.ads.NativeAdsHelper.NativeADConfig
import screen.mirrorCast.screencast.brushAndCamera.FloatingService
import screen.mirrorCast.screencast.rtsp.RtspServer
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity

/**
 * Overrides onNativeAdLoaded and hideNativeAd from NativeAdListener, and sends both loaded and
 * cached ads through showNativeAd.
 */
class MainPlayerFragment : CastFragment(), NativeAdListener {

    /**
     * Assigned in onCreateView and read with !! by every method that touches views, so none of
     * them may run before onCreateView has returned.
     */
    @JvmField
    var binding: DashboardBinding? = null
    var lastRequestCode = 0
    /**
     * stopStreaming calls stop() on it when it is non-null.
     */
    @JvmField
    var mediaProjection: MediaProjection? = null
    /**
     * Created and registered in onCreate. onPause disables and removes it, and onDestroyView
     * removes it and clears the field; onResume does not add it back.
     */
    @JvmField
    var backPressCallback: BackPressHandler? = null
    @JvmField
    var streamingStarted = false
    @JvmField
    var wifiReceiver: WifiStateReceiver? = null
    /**
     * Replaced with a new Dialog on every showGuideDialog call, and stays null when the fragment
     * has no context at that moment.
     */
    @JvmField
    var guideDialog: Dialog? = null
    // The network the RTSP address is shown for: 0 Wi-Fi, 1 the phone's hotspot.
    @JvmField
    var networkMode: Int = 0
    /**
     * Koin lazy injection with LazyThreadSafetyMode.NONE has no synchronisation, so the first read
     * must come from a single thread; onCreate makes that first read on the main thread.
     */
    val appStateProvider: AppStateFlowProvider by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Read once from RtspServer.port when the fragment is constructed, so later changes to that
     * port are not seen here.
     */
    @JvmField
    val serverPort = RtspServer.port
    /**
     * registerForActivityResult must run before the fragment reaches CREATED, which field
     * initialisers guarantee. Each launcher gets its own PlayerFragmentResultCallback index: 1
     * here, 2 for notifications, 0 for audio.
     */
    @JvmField
    val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PlayerFragmentResultCallback(this, 1)::onActivityResult)
    /**
     * The RequestPermission contract is launched with a permission name and delivers a Boolean
     * grant result to the callback.
     */
    @JvmField
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PlayerFragmentResultCallback(this, 2)::onActivityResult)
    @JvmField
    val audioPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PlayerFragmentResultCallback(this, 0)::onActivityResult)
    /**
     * Built on first use, which is onViewCreated when no cached ad exists, or showNativeAd
     * otherwise. The supplier's result is cast, so a different return type throws
     * ClassCastException at that first use.
     */
    val nativeAdLoader: NativeAdController by lazy { PlayerFragmentActionSupplier(this, 0).invoke() as NativeAdController }

    /**
     * Drops the back handler along with the view, so back presses no longer reach this fragment
     * once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback?.remove()
        backPressCallback = null
        Analytics.logEvent("player_home_on_destroy_view")
    }

    /**
     * Runs on every resume, because the floating service can be started or stopped while this
     * screen is paused.
     */
    override fun onResume() {
        super.onResume()

        (activity?.applicationContext as App).dependencies = this
        val p = isServiceRunning(FloatingService::class.java)

        // Setting isChecked from code fires the switch's OnCheckedChangeListener whenever the
        // value actually changes, so ToggleCheckedListener index 5 also runs here.
        binding!!.switchView.isChecked = p
    }

    /**
     * Process-wide state that outlives any single fragment instance and is shared by all of them.
     */
    companion object {
        /**
         * Filled lazily by the first onViewCreated and then reused; startScreenCapture shows a
         * toast instead of capturing while it is still null.
         */
        @JvmField
        var mediaProjectionManager: MediaProjectionManager? = null
        /**
         * stopStreaming sets decoder.running to false on this holder to halt decoding.
         */
        @JvmField
        var streamController: StreamHolder? = null
        /**
         * Points at the most recently created fragment, since onCreate overwrites it.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: MainPlayerFragment? = null
        /**
         * Bounded to 10 elements; ArrayBlockingQueue makes offer return false, add throw and put
         * block once it is full.
         */
        @JvmField
        val eventQueue = ArrayBlockingQueue<Any>(10)


        /**
         * Static form of the recolouring step that takes the fragment explicitly. It requires
         * fragment.binding to be non-null. Both branches touch the same views and differ in
         * labelFive's text, drawable and tint, in the iconFour and filterTwo backgrounds, in the
         * labelEight tint and in the tvStartNow highlight colour.
         */
        @JvmStatic
        fun applyStreamingStyle(
            fragment: MainPlayerFragment,
            streaming: Boolean
        ) {
            val context = fragment.binding!!.root.context
            fragment.binding!!.run {
                if (streaming) {
                    // Styling used when streaming is true; the else branch below gives the other
                    // set of values for the same views.
                    labelFive.text = fragment.getString(2132018258)

                    labelFive.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), 2131099787)
                    )
                    labelFive.setCompoundDrawablesWithIntrinsicBounds(
                        2131231416,
                        0,
                        0,
                        0
                    )

                    iconFour.setBackgroundColor(ContextCompat.getColor(context, 2131099787))
                    filterTwo.setBackgroundColor(ContextCompat.getColor(context, 2131100378))
                    filterThree.setBackgroundColor(ContextCompat.getColor(context, 2131099832))

                    tvStartNow.text = fragment.getString(2132018080)
                    tvStartNow.highlightText(
                        2132018080,
                        2132018061,
                        2131100490,
                        false
                    )
                    tvStartNow.setTextColor(ContextCompat.getColor(context, 2131099847))

                    labelEight.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, 2131100378)
                    )
                    tvSupportPlayer.setTextColor(ContextCompat.getColor(context, 2131099832))
                    footerDivider.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#12D6D6D6"))
                    labelFour.setTextColor(ContextCompat.getColor(context, 2131099832))
                    labelSix.setTextColor(ContextCompat.getColor(context, 2131099832))
                    iconSeven.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            2131099832
                        )
                    )
                    iconSix.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            2131099832
                        )
                    )
                    dividerTwo.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), 2131099832)
                    )

                    iconThree.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), 2131099832)
                    )

                } else {
                    labelFive.text = fragment.getString(2132018259)

                    labelFive.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), 2131100465)
                    )
                    labelFive.setCompoundDrawablesWithIntrinsicBounds(
                        2131231417,
                        0,
                        0,
                        0
                    )
                    iconFour.setBackgroundColor(ContextCompat.getColor(context, 2131100465))
                    filterTwo.setBackgroundColor(ContextCompat.getColor(context, 2131099832))
                    filterThree.setBackgroundColor(ContextCompat.getColor(context, 2131099832))

                    tvStartNow.text = fragment.getString(2132018080)
                    tvStartNow.highlightText(
                        2132018080,
                        2132018061,
                        2131099832,
                        false
                    )
                    tvStartNow.setTextColor(ContextCompat.getColor(context, 2131099847))
                    tvStartNow.setTextColor(ContextCompat.getColor(context, 2131099832))
                    labelEight.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, 2131099832)
                    )

                    tvSupportPlayer.setTextColor(ContextCompat.getColor(context, 2131099832))
                    footerDivider.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#12D6D6D6"))
                    labelFour.setTextColor(ContextCompat.getColor(context, 2131099832))
                    labelSix.setTextColor(ContextCompat.getColor(context, 2131099832))
                    iconSeven.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            2131099832
                        )
                    )
                    iconSix.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            2131099832
                        )
                    )
                    dividerTwo.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), 2131099832)
                    )

                    iconThree.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(fragment.requireContext(), 2131099832)
                    )
                }
            }
        }

    }

    /**
     * Branches only on whether data is present; resultCode is not checked here and is passed on to
     * IntentResultCoroutine.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (data != null) {
                val hostActivity: Context? = activity
                if (hostActivity != null) {
                    // From Q upward the server is started as a foreground service, which obliges
                    // the service to call startForeground shortly after starting; below Q a plain
                    // startService is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContextCompat.startForegroundService(
                            hostActivity,
                            Intent(hostActivity, RtspServer::class.java).setAction("start")
                        )
                    } else {
                        hostActivity.startService(
                            Intent(hostActivity, RtspServer::class.java).setAction("start")
                        )
                    }
                }
                // A fresh IO scope, not lifecycleScope, so this work is not cancelled when the
                // fragment is destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    IntentResultCoroutine(this@MainPlayerFragment, resultCode, data)
                }
            } else {
                // With no capture data there is nothing to project from, so the server is told to
                // stop and the idle styling is restored.
                stopStreaming()
                updateStreamingState(false)
            }
        } catch (e: Exception) {
            p_2.B(e, StringBuilder("onActivityResult: "), "TLogs")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onViewCreated; only the receiver held in
        // wifiReceiver is unregistered.
        wifiReceiver?.let { receiver ->
            context?.unregisterReceiver(receiver)
        }
    }


    /**
     * Disables and removes the handler, so back presses after a pause go to other callbacks until
     * a new fragment instance registers its own.
     */
    override fun onPause() {
        super.onPause()
        backPressCallback?.isEnabled = false
        backPressCallback?.remove()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val hostActivity = activity
        if (hostActivity != null) {
            backPressCallback = BackPressHandler(hostActivity, this, 2)
            // Registered against the activity as LifecycleOwner, so the dispatcher drops the
            // callback automatically only when the activity is destroyed; the fragment removes it
            // itself in onPause and onDestroyView.
            hostActivity.onBackPressedDispatcher.addCallback(
                hostActivity,
                backPressCallback as OnBackPressedCallback
            )
        }

        Analytics.logScreen("main_player_fragment")
        // Publishes this instance through the companion for code that has no direct reference to
        // it.
        instance = this
        val appStateFlow = appStateProvider.appStateFlow
        // Each emitted app state goes to StreamingStateCollector. Collection is bound to the
        // fragment's lifecycle rather than the view's, so it also runs while no view exists.
        appStateFlow.onEach { StreamingStateCollector(this, null).invoke(it, null) }
            .launchIn(lifecycleScope)
    }

    /**
     * Stops in three steps: it flags the decoder to stop, ends the projection, then sends action
     * "stop" to RtspServer. It changes no views, so callers such as onActivityResult follow it
     * with updateStreamingState(false).
     */
    fun stopStreaming() {
        Analytics.logEvent("player_home_btn_stop_click")
        val holder = streamController
        if (holder != null) {
            holder.decoder.running = false
        }
        mediaProjection?.stop()
        val hostActivity: Context? = activity
        hostActivity?.startService(
            Intent(hostActivity, RtspServer::class.java).setAction("stop")
        )
    }

    /**
     * Order matters: the ad container and ad come first, then the observers and timer, then the
     * click listeners, the initial streaming style, the projection manager and finally the Wi-Fi
     * receiver. Each step reads binding, which onCreateView has just set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdState.isMainPlayerShown = true

        // The bottom ad container is shown only when all five checks pass; if any one fails, for
        // example with no network, it is hidden.
        if (!AdConfigValues.adsDisabled && AdConfigValues.adsEnabled && !AdConfigValues.isTestMode && AdConfigValues.adSlot != "0" && isNetworkAvailable()) {
            binding!!.nativeContainerBottom.showView()
        } else {
            binding!!.nativeContainerBottom.hideView()
        }


        // A cached ad is shown straight away without a new load; otherwise the loader is asked for
        // an ad with the unit id from resources.
        val cachedNativeAd = AdState.cachedNativeAd
        if (cachedNativeAd != null) {
            showNativeAd(cachedNativeAd)
        } else {
            nativeAdLoader.loadNativeAd(getString(2132017863))
        }

        // Tied to viewLifecycleOwner, so the observer is dropped with the view and never sees a
        // stale binding.
        StreamingState.streamingUrlsLiveData.observe(
            viewLifecycleOwner,
            Observer(PlayerStateObserver(this, 0))
        )

        // Premium users get the whole timer group hidden. For everyone else, progress is the
        // stored remaining time truncated by toInt; with nothing stored, progress becomes 900000
        // and labelTwo shows 900000 formatted by formatDurationHms.
        if (appPrefs.getBoolean("IS_USER_PREMIUM", false)) {
            binding!!.groupTime.hideView()
        } else {
            binding!!.progressIndicator.progress =
                appPrefs.getLong("STREAMING_TIME_LEFT", 900000L).toInt()
            binding!!.labelTwo.text =
                appPrefs.getLong("STREAMING_TIME_LEFT", 900000L).formatDurationHms()
        }

        // The same three views go to updateTimerColors for the first colouring and to the tick
        // handler below, so both paint the same set.
        val timerViews = Triple(
            binding!!.timerBackground,
            binding!!.progressIndicator,
            binding!!.timerLabel
        )
        CastFragment.updateTimerColors(
            timerViews,
            appPrefs.getLong("STREAMING_TIME_LEFT", 900000L)
        )
        // Each Long the timer emits goes to DispatchingLambda index 19 together with the timer
        // views, for as long as the view exists.
        ConstantMjpeg.timerObserver.observe(
            viewLifecycleOwner,
            Observer<Long> { DispatchingLambda(19, this, timerViews).invoke(it) }
        )


        // PlayerClickListener's second argument selects which action runs; that mapping is held by
        // PlayerClickListener, not by this fragment.
        binding!!.timerLabel.setOnClickListener(PlayerClickListener(this, 13))
        // ivInfo is shown only when the preference is explicitly false; a null preferences object
        // makes the comparison false, so the icon stays hidden.
        if (preferences?.getBoolean("SHOW_MEDIA_GUIDE", true) == false) {
            binding!!.ivInfo.showView()
        }
        Analytics.logScreen("player_home_fragment")
        binding!!.labelEleven.text = getString(2132017616)
        binding!!.iconOne.setOnClickListener(PlayerClickListener(this, 6))
        // Sets the initial styling from whether RtspServer is already running, so returning to
        // this screen mid-stream shows the streaming look.
        updateStreamingState(
            isServiceRunning(RtspServer::class.java)
        )

        val hostActivity = activity
        if (hostActivity != null) {
            // MainActivity.stateLiveData is observed only when the host is a MainActivity, while
            // FloatingService.retryPolicy is observed for any host.
            if (hostActivity is MainActivity) {
                MainActivity.stateLiveData
                MainActivity.stateLiveData.observe(
                    viewLifecycleOwner,
                    Observer(PlayerStateObserver(this, 1))
                )
            }
            FloatingService.retryPolicy.observe(
                viewLifecycleOwner,
                Observer(PlayerStateObserver(this, 2))
            )
        }
        binding!!.labelEight.setOnClickListener(PlayerClickListener(this, 7))
        binding!!.labelFive.setOnClickListener(PlayerClickListener(this, 8))

        // Created once and kept in the companion for later instances and for startScreenCapture.
        if (mediaProjectionManager == null) {
            mediaProjectionManager =
                requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        }

        binding!!.iconThree.setOnClickListener(PlayerClickListener(this, 9))
        binding!!.dividerTwo.setOnClickListener(PlayerClickListener(this, 10))
        binding!!.iconSix.setOnClickListener(PlayerClickListener(this, 11))
        binding!!.labelSix.setOnClickListener(PlayerClickListener(this, 12))
        binding!!.iconSeven.setOnClickListener(PlayerClickListener(this, 0))
        binding!!.ivInfo.setOnClickListener(PlayerClickListener(this, 1))
        binding!!.cardGuide.setOnClickListener(PlayerClickListener(this, 2))
        binding!!.iconTwo.setOnClickListener(PlayerClickListener(this, 3))
        binding!!.switchView.setOnCheckedChangeListener(app.chip.ToggleCheckedListener(this, 5))
        binding!!.tvSupportPlayer.setOnClickListener(PlayerClickListener(this, 4))
        binding!!.labelOne.setOnClickListener(PlayerClickListener(this, 5))

        requireActivity().isServiceRunning(
            RtspServer::class.java
        )

        // The unchecked as-cast throws if context is null, so this relies on the fragment being
        // attached at this point.
        val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Listens for Wi-Fi on/off, connection changes and hotspot state changes; the hotspot
        // action is given as a literal string.
        val filter = IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        }

        // The receiver is kept in wifiReceiver so onDestroy can unregister the same instance.
        wifiReceiver?.let { previous -> context?.unregisterReceiver(previous) }
        wifiReceiver = WifiStateReceiver(this, wifiManager, 0)

        context?.registerReceiver(wifiReceiver, filter)
    }

    /**
     * Builds, shows and wires a fresh guide dialog on each call. If the fragment has no context,
     * guideDialog is null and every safe call below does nothing.
     */
    fun showGuideDialog() {
        val hostContext = context
        guideDialog = if (hostContext != null) Dialog(hostContext) else null
        guideDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        guideDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        guideDialog?.setContentView(2131558468)
        guideDialog?.create()
        guideDialog?.setCancelable(true)
        guideDialog?.show()
        // The button lookups run after setContentView; a missing id yields null, and that button
        // then gets no listener.
        val closeView = guideDialog?.findViewById<TextView>(2131362005)
        val useNowView = guideDialog?.findViewById<TextView>(2131362009)
        if (closeView != null) {
            closeView.setOnClickListener { PlayerFragmentActionSupplier(this, 1).invoke() }
        }
        if (useNowView != null) {
            useNowView.setOnClickListener { PlayerFragmentActionSupplier(this, 2).invoke() }
        }
    }

    /**
     * Inflates the info layout and checks two required children in order, throwing
     * NullPointerException with the resource name of the first one missing. For example, if the
     * first child exists but the second does not, missingId has already moved to the second id and
     * the message names it.
     */
    fun showInfoDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(2131558472, null, false)
        // id of the first required child that could not be found
        var missingId = 2131362704
        if (ViewBindings.findChildViewById<View>(view, 2131362704) as LinearLayoutCompat? != null) {
            missingId = 2131363510
            val button = ViewBindings.findChildViewById<View>(view, 2131363510) as TextView?
            if (button != null) {
                // The layout root must be a LinearLayout; any other root type makes this cast
                // throw.
                val layout = view as LinearLayout
                val builder = MaterialAlertDialogBuilder(requireContext(), 2132082983)
                builder.setView(layout)
                val dialog = builder.create()
                dialog.show()
                // The button dismisses the dialog through DialogDismissClickListener index 2.
                button.setOnClickListener(DialogDismissClickListener(dialog, 2))
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Does nothing while RtspServer is already running. Otherwise it needs the manager from
     * onViewCreated, and the user's answer comes back to onActivityResult under request code
     * 10001.
     */
    fun startScreenCapture() {
        Analytics.logEvent("player_home_btn_start_streaming_click")
        if (!isServiceRunning(RtspServer::class.java)) {
            val manager = mediaProjectionManager
            if (manager != null) {
                try {
                    val captureIntent = manager.createScreenCaptureIntent()
                    startActivityForResult(captureIntent, 10001)
                    Log.i("fsdkjlwerwerdf", "try: ")
                } catch (e: ActivityNotFoundException) {
                    context?.showToast(getString(2132017885))
                } catch (ex: Exception) {
                    p_2.B(ex, StringBuilder("startScreenCapture: "), "TLogs")
                }
            } else {
                context?.showToast(getString(2132017976))
            }
        }
    }

    /**
     * When streaming stops, ads are flagged visible before the attachment check, so the flag
     * changes even if the views are not touched. The early return happens only when the fragment
     * is neither added nor visible.
     */
    fun updateStreamingState(streamingStarted: Boolean) {
        if (!streamingStarted) AdState.adsVisibleState.value = true
        if (!isAdded && !isVisible) return
        val context = binding!!.root.context
        if (!streamingStarted) {
            // Without a network, labelFive, the icon and filter backgrounds, tvStartNow and the
            // labelEight tint keep whatever colours they had before; only the block below is
            // applied.
            if (isNetworkAvailable()) {
                binding!!.run {
                    labelFive.text = getString(2132018258)

                    labelFive.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), 2131099787)
                    )
                    labelFive.setCompoundDrawablesWithIntrinsicBounds(
                        2131231416,
                        0,
                        0,
                        0
                    )

                    iconFour.setBackgroundColor(ContextCompat.getColor(context, 2131099787))
                    filterTwo.setBackgroundColor(ContextCompat.getColor(context, 2131100378))
                    filterThree.setBackgroundColor(ContextCompat.getColor(context, 2131099832))

                    tvStartNow.text = getString(2132018080)
                    labelEight.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, 2131100378)
                    )
                    tvStartNow.setTextColor(ContextCompat.getColor(context, 2131100490))
                    tvStartNow.highlightText(
                        2132018080,
                        2132018061,
                        2131100490,
                        false
                    )
                }
            }
            // Runs with or without a network: it resets labelEight's drawable and text, greys the
            // footer, icons and labels, and hides both the floating widget card and the guide
            // card.
            binding!!.run {
                tvSupportPlayer.highlightText(
                    2132017398,
                    2132017399,
                    2131099687,
                    true
                )
                labelEight.setCompoundDrawablesWithIntrinsicBounds(
                    2131231347, 0, 0, 0
                )
                labelEight.text = this@MainPlayerFragment.activity?.getString(2132018065)

                tvSupportPlayer.setTextColor(ContextCompat.getColor(context, 2131099832))
                footerDivider.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#12D6D6D6"))
                labelFour.setTextColor(ContextCompat.getColor(context, 2131099832))
                labelSix.setTextColor(ContextCompat.getColor(context, 2131099832))
                iconSeven.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        2131099832
                    )
                )
                iconSix.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        2131099832
                    )
                )
                dividerTwo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        2131099832
                    )
                )

                iconThree.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        2131099832
                    )
                )
                floatingWidgetCard.hideView()
                cardGuide.hideView()
            }
        } else {
            // The streaming styling puts one colour on all three backgrounds, switches labelEight
            // to its stop look and shows the floating widget card. The guide card appears only
            // when SHOW_MEDIA_GUIDE is true or unset, and a null preferences object keeps it
            // hidden.
            binding!!.run {
                iconFour.setBackgroundColor(ContextCompat.getColor(context, 2131099787))
                filterTwo.setBackgroundColor(ContextCompat.getColor(context, 2131099787))
                filterThree.setBackgroundColor(ContextCompat.getColor(context, 2131099787))

                tvStartNow.text = getString(2132017497)
                tvStartNow.highlightText(
                    2132017497,
                    2132018084,
                    2131099787,
                    false
                )
                labelEight.setCompoundDrawablesWithIntrinsicBounds(
                    2131231386, 0, 0, 0
                )
                labelEight.text = getString(2132018079)
                labelEight.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, 2131100465)
                )
                tvSupportPlayer.highlightText(
                    2132017398,
                    2132017399,
                    2131100378,
                    true
                )
                tvSupportPlayer.setTextColor(ContextCompat.getColor(context, 2131099847))
                footerDivider.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#1243B0FF"))
                labelFour.setTextColor(ContextCompat.getColor(context, 2131100490))
                labelSix.setTextColor(Color.parseColor("#0085FF"))
                iconSeven.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100490
                    )
                )
                iconSix.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100490
                    )
                )
                dividerTwo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100490
                    )
                )

                iconThree.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100490
                    )
                )
                floatingWidgetCard.showView()
                if (preferences?.getBoolean("SHOW_MEDIA_GUIDE", true) == true) cardGuide.showView()
            }
        }
    }


    /**
     * Returns early only when the fragment is not added and also has no activity. Otherwise it
     * packs the root view, slot, unit id, title and CTA roundness from AdConfigValues into a
     * NativeADConfig and lets nativeAdLoader fill the view.
     */
    fun showNativeAd(nativeAd: NativeAd) {
        if (!isAdded && activity == null) return
        val root = binding!!.root
        val adSlot = AdConfigValues.adSlot
        val adUnitId = getString(2132017863)
        val title = AdConfigValues.adTitle
        val config = NativeADConfig(
            root,
            2,
            adSlot,
            adUnitId,
            title,
            ctaRoundness = AdConfigValues.nativeCTARoundness
        )

        nativeAdLoader.populateNativeAdView(nativeAd, config)
    }

    /**
     * Loaded ads take the same path as a cached ad in onViewCreated.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(nativeAd)
    }

    /**
     * Hides only the bottom container; showNativeAd does not show it again, since onViewCreated
     * alone decides its visibility.
     */
    override fun hideNativeAd() {
        binding!!.nativeContainerBottom.hideView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DashboardBinding.inflate(inflater, container, false)
        Analytics.logEvent("player_home_on_create_view")
        return binding!!.root
    }
}
