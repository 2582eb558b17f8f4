/*
 * Runs the RTSP server as a service driven by intent actions, and shares its state with the accept
 * thread and the countdown timer. A start intent promotes the service to foreground, opens or
 * reuses the listening thread through applySettings and arms the countdown. Port and enabled are
 * read once in onCreate, and the settings listener stays registered until onDestroy. stop() resets
 * the accept thread, timer, sessions and published URL list together, and onDestroy calls it
 * again, so every step must tolerate state that is already cleared.
 */
package screen.mirrorCast.screencast.rtsp

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.media.projection.MediaProjection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import androidx.core.app.NotificationCompat
import app.cast.gallery.RtspErrorHandler
import app.overlay.ServiceUtils
import app.streaming.LocalBinder
import app.streaming.RtspAcceptThread
import app.streaming.RtspSettingsListener
import app.streaming.StreamCountdownTimer
import info.garbetia.screenstream.mjpeg.AppSharedPref
import screen.mirrorCast.screencast.R
import network.HostAddressProvider
import streaming.StreamingState
import java.io.IOException
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves the screen to TV player apps over RTSP. Action "start" goes foreground, opens the server
 * socket on [port] and starts the free-time countdown; "stop" closes everything; "updateTime"
 * restarts the countdown from the stored time left. Each client connection is handled by its own
 * session thread, which sends the frames the screen encoder queues. The port ("rtsp_port") and the
 * on/off switch ("rtsp_enabled") come from the default settings and are applied when they change.
 */
class RtspServer : Service() {
    /**
     * Read from rtsp_enabled in onCreate. A change takes effect only the next time applySettings
     * runs.
     */
    @JvmField
    var enabled = true
    // Set when the port changed, so applySettings reopens the socket.
    @JvmField
    var restartRequired = false
    // The client sessions now connected.
    @JvmField
    val sessions = WeakHashMap<Any, Any?>()
    /**
     * Null for premium users and before the first start. startCountdown and stop both cancel and
     * clear it, so at most one timer runs.
     */
    @JvmField
    var countdownTimer: StreamCountdownTimer? = null
    @JvmField
    var appPrefs: AppSharedPref? = null

    /**
     * Null while no socket is open. Only applySettings and stop replace it, and each stops the old
     * thread first.
     */
    private var acceptThread: RtspAcceptThread? = null
    /**
     * The copy-on-write list lets the main-thread loop in postError iterate while handlers are
     * added. addIfAbsent keeps each handler once.
     */
    private val errorHandlers = CopyOnWriteArrayList<RtspErrorHandler>()
    private val binder = LocalBinder()
    /**
     * postError goes through this handler, so error callbacks always run on the main thread,
     * whatever thread reported the error.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val settingsListener = RtspSettingsListener(this)
    private var settings: SharedPreferences? = null

    override fun onCreate() {
        super.onCreate()
        appPrefs = AppSharedPref(this)
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        settings = prefs
        // The port is stored as a string. A missing or non-numeric value keeps the current port,
        // e.g. "abc" leaves 8086.
        port = prefs.getString("rtsp_port", port.toString())?.toIntOrNull() ?: port
        enabled = prefs.getBoolean("rtsp_enabled", enabled)
        // SharedPreferences keeps listeners only weakly, so the listener is held in a field and
        // removed in onDestroy.
        prefs.registerOnSharedPreferenceChangeListener(settingsListener)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * A null or unknown action does nothing. START_NOT_STICKY means the system does not recreate
     * the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "start" -> {
                // goForeground runs before applySettings, so the notification is up even when
                // opening the port fails with an IOException.
                goForeground()
                applySettings()
                startCountdown()
            }
            "updateTime" -> startCountdown()
            "stop" -> {
                stop()
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun goForeground() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(ServiceUtils.createStartStopChannel())
        }
        val notification = NotificationCompat.Builder(this, "CHANNEL_START_AND_STOP")
            .setSmallIcon(R.drawable.mirror_icon)
            .setContentTitle(getString(R.string.slider_component_name))
            .setContentText(getString(R.string.recording_ready))
            .setOngoing(true)
            .build()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the media projection type is passed. A SecurityException is only
                // logged, and the service carries on without foreground status.
                startForeground(12, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
            } else {
                startForeground(12, notification)
            }
        } catch (e: SecurityException) {
            Log.e("RtspServer", "startForeground: " + e.message)
        }
    }

    // Free users stream while stored time is left; the timer stops the server when it runs out.
    private fun startCountdown() {
        // Cancelling first means repeated start or updateTime intents never leave two timers
        // counting.
        countdownTimer?.cancel()
        countdownTimer = null
        // No timer is created when appPrefs is unset or the user is premium, so the field stays
        // null in both cases.
        val prefs = appPrefs ?: return
        if (prefs.getBoolean("IS_USER_PREMIUM", false)) return
        // The stored time is read fresh on every call, so updateTime restarts from the last saved
        // value. 900000L is used when nothing is stored.
        val timeLeft = prefs.getLong("STREAMING_TIME_LEFT", 900000L)
        countdownTimer = StreamCountdownTimer(this, timeLeft).also { it.start() }
    }

    /**
     * Opens the server socket when enabled (again after a port change) and closes it when
     * disabled.
     */
    fun applySettings() {
        if (enabled) {
            // A running thread is reused unless restartRequired is set. For example, after a port
            // change the old thread is stopped and a new one binds to the new port.
            if (acceptThread == null || restartRequired) {
                acceptThread?.stopServer()
                acceptThread = null
                // Cleared before the attempt. If opening fails, acceptThread stays null, so the
                // next applySettings call tries again anyway.
                restartRequired = false
                try {
                    acceptThread = RtspAcceptThread(this)
                    // The address a player app opens, now that the server listens.
                    StreamingState.streamingUrlsLiveData.postValue(listOf("rtsp://${HostAddressProvider.getHostAddress()}:$port"))
                } catch (e: IOException) {
                    Log.e("RtspServer", "Port $port unavailable: " + e.message)
                }
            }
        } else {
            // Disabling stops and drops the thread, so re-enabling later always opens a fresh one.
            acceptThread?.stopServer()
            acceptThread = null
        }
    }

    fun addErrorHandler(handler: RtspErrorHandler) {
        errorHandlers.addIfAbsent(handler)
    }

    // Reports a server error to the registered handlers on the main thread.
    fun postError(code: Int, e: Exception) {
        Log.e("RtspServer", "Error $code: " + e.message)
        // The handler list is read when the posted block runs, not when the error was reported.
        mainHandler.post { for (handler in errorHandlers) handler.onServerError(this, e, code) }
    }

    // Ends the countdown, closes the server socket and drops the sessions.
    fun stop() {
        // Each step tolerates state that is already cleared, so onDestroy can call stop after a
        // stop intent has already run it.
        countdownTimer?.cancel()
        countdownTimer = null
        acceptThread?.stopServer()
        acceptThread = null
        sessions.clear()
        StreamingState.streamingUrlsLiveData.postValue(emptyList())
        // stopForeground(true) also removes the notification.
        @Suppress("DEPRECATION")
        stopForeground(true)
    }

    override fun onDestroy() {
        stop()
        settings?.unregisterOnSharedPreferenceChangeListener(settingsListener)
        super.onDestroy()
    }

    /**
     * Companion fields are shared by every instance, and onCreate overwrites port from the
     * settings each time the service is created.
     */
    companion object {
        // The RTSP port; players open rtsp://<address>:port.
        @JvmField
        var port = 8086

        // The capture's stop callback, kept here so the service side can reach it.
        @JvmField
        var mProjectionCallback: MediaProjection.Callback? = null
    }
}
