/*
 * Runs the onboarding screen-mirroring step: it shows whether a device is connected, asks the
 * system for screen-capture consent, and on consent starts the RtspServer service and a mirrored
 * virtual display. Control flows from a click listener to startScreenCapture, through the system
 * consent screen, back into onActivityResult, which starts the service and builds the
 * MediaProjection in a coroutine. stopScreenCapture undoes this in reverse: it halts the decoder,
 * stops the projection, then sends "stop" to the service. Companion fields (the projection manager
 * and server session) are shared across instances. A Wi-Fi/hotspot receiver is registered with
 * each view and unregistered in onDestroy.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.onboarding

import analytics.Analytics
import analytics.CoroutineExceptionHolder
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.hardware.display.DisplayManager
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.handlers.CastFragment
import bindings.PlayerBinding
import app.callbacks.PurchaseCallback
import com.mbridge.msdk.click.p_2
import app.ui.util.setViewEnabledRecursive
import app.ui.util.tintDrawable
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.onboarding.PlayerClickListener
import mediacodec.MediaDecoder
import app.cast.gallery.WifiStateReceiver
import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.rtsp.RtspServer
import stream.StreamHolder
import java.util.concurrent.ArrayBlockingQueue

class PlayerFragment : CastFragment() {
    var pendingFrame: Int = 0
    /**
     * Copies the last isConnected value passed to onStateChanged.
     */
    var sharing: Boolean = false

    lateinit var binding: PlayerBinding

    /**
     * Null until consent is granted and the coroutine in onActivityResult assigns it;
     * stopScreenCapture stops it but does not clear it.
     */
    @JvmField
    var mediaProjection: MediaProjection? = null
    /**
     * Kept so it can be unregistered before re-registering in onViewCreated and again in
     * onDestroy.
     */
    var wifiReceiver: WifiStateReceiver? = null

    var dialog: Dialog? = null

    /**
     * Read once from RtspServer.port when the fragment is built, so later changes to that port are
     * not seen here.
     */
    @JvmField
    val rtspPort = RtspServer.port

    // 0 while the stream goes over Wi-Fi, 1 over the phone's own hotspot; the Wi-Fi receiver sets it.
    @JvmField
    var networkMode = 0

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED.
     */
    val projectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PurchaseCallback(this, 28))

    override fun onStateChanged(isConnected: Boolean) {
        this.sharing = isConnected
        // binding is lateinit, so this throws if called before onCreateView; the context check
        // skips all UI work while detached.
        binding.let { binding ->
            context?.let { ctx ->
                val ipCard = binding.fragPlayerIpCard
                val statusText = binding.statusText
                val statusBackground = binding.statusBackground
                val statusIcon = binding.statusIcon
                val actionButton = binding.actionButton

                if (isConnected) {
                    ctx.tintDrawable(R.color.greenBg, statusBackground.background)
                    statusIcon.setImageResource(R.drawable.ic_success_icon)
                    statusIcon.setColorFilter(ContextCompat.getColor(ctx, R.color.greenText), PorterDuff.Mode.MULTIPLY)
                    statusText.text = getString(R.string.tv_connected_text)
                    actionButton.isEnabled = true
                    actionButton.setBackgroundColor(ContextCompat.getColor(ctx, R.color.mainColor))
                    ipCard.setViewEnabledRecursive(true)

                } else {
                    // A dropped link while the RTSP service runs shuts down the capture and the
                    // service and resets the button label.
                    if (isServerRunning())
                    {
                        stopScreenCapture()
                        actionButton.setBackgroundColor(ContextCompat.getColor(ctx, R.color.mainColor))
                        actionButton.setText(R.string.start_screen_mirror_btn_text)
                    }

                    ctx.tintDrawable(R.color.redBg, statusBackground.background)
                    statusIcon.setImageResource(R.drawable.ic_not_connected)
                    statusIcon.setColorFilter(ContextCompat.getColor(ctx, R.color.blackText), PorterDuff.Mode.MULTIPLY)
                    statusText.text = getString(R.string.tv_not_connected_text)
                    actionButton.isEnabled = false
                    actionButton.setBackgroundColor(ContextCompat.getColor(ctx, R.color.greyBg))
                    ipCard.setViewEnabledRecursive(false)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (data != null) {
                activity?.let { currentActivity ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContextCompat.startForegroundService(currentActivity, Intent(currentActivity, RtspServer::class.java).setAction("start"))
                    } else {
                        currentActivity.startService(Intent(currentActivity, RtspServer::class.java).setAction("start"))
                    }
                }

                // With no dispatcher in the context, launch runs on Dispatchers.Default and
                // returns at once. Failures inside it go to the shared handler, not to the catch
                // below.
                CoroutineScope(CoroutineExceptionHolder.handler).launch {
                    mediaProjection = mediaProjectionManager!!.getMediaProjection(resultCode, data)

                    // Stored on RtspServer so it can be reached from there; when the projection
                    // stops, it unregisters itself. The main-looper Handler delivers onStop on the
                    // UI thread.
                    RtspServer.mProjectionCallback = object : MediaProjection.Callback() {
                        override fun onStop() {
                            mediaProjection!!.unregisterCallback(this)
                        }
                    }
                    mediaProjection!!.registerCallback(
                        RtspServer.mProjectionCallback!!,
                        Handler(Looper.getMainLooper())
                    )
                    // 720×1280 at DENSITY_DEFAULT (160 dpi) with AUTO_MIRROR, so the display
                    // copies the phone screen. The surface is null, so the display has no output
                    // surface at creation. The returned VirtualDisplay is not kept.
                    mediaProjection?.createVirtualDisplay(
                        "ScreenCapturer",

                        720, 1280,
                        DisplayMetrics.DENSITY_DEFAULT,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        null,
                        null,
                        null
                    )
                }

            } else {
                // Null data means consent was refused or cancelled: the button is reset and any
                // capture state is torn down.
                context?.let { binding.actionButton.setBackgroundColor(ContextCompat.getColor(it, R.color.mainColor)) }
                binding.actionButton.setText(R.string.start_screen_mirror_btn_text)
                stopScreenCapture()
            }
        } catch (e: Exception) {
            p_2.B(e, StringBuilder("onActivityResult: "), "TLogs")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before onStateChanged or any listener touches binding.
        binding = PlayerBinding.inflate(inflater, container, false)
        Analytics.logEvent("step3_player_on_create_view")
        return binding.root
    }

    /**
     * The receiver lives until onDestroy rather than onDestroyView, which is why onViewCreated
     * unregisters a leftover one. Leaving the fragment also clears the "on_boarding" flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        wifiReceiver?.let { receiver ->
            context?.unregisterReceiver(receiver)
        }
        preferences?.clearFlag("on_boarding")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.logEvent("step3_player_on_destroy_view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreen("step3_player_fragment")

        // Casting to the non-null WifiManager throws if context is null; this relies on
        // onViewCreated running while attached.
        val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val filter = IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            // Hotspot on/off broadcast, given as a literal because the WifiManager constant for it
            // is not in the public SDK.
            addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        }
        // Registered on every view creation; a receiver left from an earlier view is unregistered first.
        wifiReceiver?.let { receiver ->
            context?.unregisterReceiver(receiver)
        }
        wifiReceiver = WifiStateReceiver(this,wifiManager, 1)
        context?.registerReceiver(wifiReceiver, filter)

        // Cached in the companion, so the first instance fetches it and later instances reuse it.
        if (mediaProjectionManager == null) {
            mediaProjectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        }

        val header = binding.header
        header.subtitleView.text = getString(R.string.onboarding_first_step)

        // Each view gets its own listener, distinguished by index 0 to 6.
        header.iconView.setOnClickListener(PlayerClickListener(this, 0))
        header.titleView.setOnClickListener(PlayerClickListener(this, 1))
        binding.actionButton.setOnClickListener(PlayerClickListener(this, 2))
        binding.infoIcon.setOnClickListener(PlayerClickListener(this, 3))
        binding.statusBackground.setOnClickListener(PlayerClickListener(this, 4))
        binding.firstButton.setOnClickListener(PlayerClickListener(this, 5))
        binding.secondButton.setOnClickListener(PlayerClickListener(this, 6))

    }

    /**
     * Scans this process's running services by class name. Since Android O, getRunningServices
     * returns only the caller's own services, which is enough because RtspServer belongs to this
     * app. Returns false when detached.
     */
    fun isServerRunning(): Boolean {
        activity?.let { currentActivity ->
            val manager = currentActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (RtspServer::class.java.name == service.service.className) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Does nothing if the server already runs. Otherwise it launches the consent screen, whose
     * answer arrives in onActivityResult. A missing consent activity or a null manager shows a
     * toast instead.
     */
    fun startScreenCapture() {
        if (!isServerRunning()) {
            val manager = mediaProjectionManager
            if (manager != null) {
                try {
                    val intent = manager.createScreenCaptureIntent()
                    startActivityForResult(intent, 10001)
                } catch (e: ActivityNotFoundException) {
                    activity?.let { Toast.makeText(it,getString(R.string.an_error_occurred_text), Toast.LENGTH_SHORT).show() }
                } catch (e: Exception) {
                    p_2.B(e, StringBuilder("startScreenCapture: "), "TLogs")
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.resource_not_available_text), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The decoder is stopped first so no frames are read from a stopped projection.
     * mediaProjection.stop() fires the registered onStop callback, and the "stop" intent then
     * reaches RtspServer. The cast throws if the session's decoder is not a MediaDecoder.
     */
    fun stopScreenCapture() {
        serverSession?.let { session ->
            val decoder = session.decoder as MediaDecoder
            decoder.running = false
        }
        mediaProjection?.stop()
        activity?.let { currentActivity ->
            currentActivity.startService(Intent(currentActivity, RtspServer::class.java).setAction("stop"))
        }
    }

    companion object {
        /**
         * Shared by every instance of this fragment. eventQueue holds at most 10 items: put blocks
         * and offer fails once it is full. When serverSession is null, stopScreenCapture skips the
         * decoder.
         */
        var mediaProjectionManager: MediaProjectionManager? = null
        @JvmField
        val eventQueue = ArrayBlockingQueue<Any>(10)
        var serverSession : StreamHolder? = null
    }
}
