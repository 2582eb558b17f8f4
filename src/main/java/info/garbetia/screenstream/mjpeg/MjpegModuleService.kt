/*
 * Foreground service behind the browser stream: onStartCommand asks the module to build its
 * streaming service or, for ACTION_STOP, sends it a stop event, and onDestroy hands teardown back
 * to the module. The free-time countdown is one coroutine in mainScope, replaced on each start.
 */
package info.garbetia.screenstream.mjpeg

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import C2.Logger2
import info.garbetia.screenstream.common.AppEvent
import info.garbetia.screenstream.common.NotificationHelper
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.mjpeg.internal.MjpegEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * The browser stream's service: runs while the module runs, turns foreground (type
 * mediaProjection) while the screen is captured, and counts down the free streaming time of
 * non-premium users, stopping the stream when it reaches zero.
 */
class MjpegModuleService : Service(), KoinComponent {

    companion object {
        /**
         * Action of the notification's stop intent; onStartCommand turns it into a stop event
         * instead of a start.
         */
        const val ACTION_STOP = "info.garbetia.screenstream.mjpeg.ACTION_STOP"
        private const val NOTIFICATION_ID = 1001
        /**
         * Free time in milliseconds, since the timer takes 1000 off per second: 900 000 ms is 15
         * minutes.
         */
        private const val DEFAULT_TIME_LEFT = 900_000L

        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, MjpegModuleService::class.java)
    }

    /**
     * Resolved lazily from Koin; the qualifier must match the name the module was registered
     * under.
     */
    private val mjpegStreamingModule: MjpegStreamingModule by inject(named("MjpegStreamingModule"))
    private val notificationHelper: NotificationHelper by inject()
    /**
     * Main-thread scope; timerJob is only read and written inside it, so starts and stops apply in
     * call order on one thread.
     */
    private val mainScope = MainScope()
    private var timerJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Logger2.d(getLog("onCreate"))
        notificationHelper.createNotificationChannels()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger2.d(getLog("onStartCommand", intent?.action))
        if (intent?.action == ACTION_STOP) {
            // sendEvent throws while the module is not running; runCatching drops that.
            runCatching { mjpegStreamingModule.sendEvent(AppEvent.StopStream) }
        } else {
            mjpegStreamingModule.onServiceStart(this)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Logger2.d(getLog("onDestroy"))
        // mainScope.cancel also cancels timerJob, a child of the scope, whether or not the queued
        // stop has run.
        stopStreamingTimer()
        mainScope.cancel()
        // The module releases its streaming service and scope only if it still counts as running.
        mjpegStreamingModule.onServiceDestroy()
        super.onDestroy()
    }

    fun startForegroundForProjection() {
        val stopIntent = Intent(this, MjpegModuleService::class.java).setAction(ACTION_STOP)
        val notification = notificationHelper.getForegroundNotification(this, stopIntent)
        // From Android 10 the foreground type is passed here, and it must also be declared for
        // this service in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    fun stopForegroundForProjection() {
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    private fun isPremium(prefs: AppSharedPref): Boolean =
        prefs.getBoolean("IS_USER_PREMIUM", false) || ConstantMjpeg.isUserPremiumForBrowser

    /**
     * Non-premium users stream only while STREAMING_TIME_LEFT lasts: it is counted down once a
     * second, stored, published through ConstantMjpeg, warned about at 10 and 1 minutes, and at
     * zero the stream stops.
     */
    fun startStreamingTimer() {
        mainScope.launch {
            // Cancelling inside the coroutine keeps at most one countdown even when start is
            // called repeatedly.
            timerJob?.cancel()
            val prefs = AppSharedPref(this@MjpegModuleService)
            // Premium users get no countdown; the check repeats every tick, so becoming premium
            // mid-stream ends it without the alert.
            if (isPremium(prefs)) return@launch
            timerJob = launch {
                // A stored 0 skips the loop and stops the stream at once.
                var timeLeft = prefs.getLong("STREAMING_TIME_LEFT", DEFAULT_TIME_LEFT)
                while (isActive && timeLeft > 0) {
                    delay(1000)
                    if (isPremium(prefs)) return@launch
                    timeLeft = (timeLeft - 1000).coerceAtLeast(0)
                    prefs.setLong("STREAMING_TIME_LEFT", timeLeft)
                    ConstantMjpeg.streamTime = timeLeft
                    ConstantMjpeg.timerObserver.postValue(timeLeft)
                    // Warnings fire only on these exact values; from the default 900 000 they come
                    // after 300 and 840 ticks.
                    when (timeLeft) {
                        10 * 60 * 1000L -> showWarningNotification(this@MjpegModuleService, "Time About to End", "10 minutes remaining")
                        60 * 1000L -> showWarningNotification(this@MjpegModuleService, "Warning! Time about to end", "Only 1 minute left")
                    }
                }
                // Reached when the time hits zero; a cancel during delay ends the coroutine before
                // here.
                Logger2.i(getLog("startStreamingTimer", "Free streaming time is over"))
                showWarningNotification(this@MjpegModuleService, "Alert", "Time has run out")
                // runCatching because the module may already have stopped.
                runCatching { mjpegStreamingModule.sendEvent(MjpegEvent.StopStream("Free streaming time is over")) }
            }
        }
    }

    fun stopStreamingTimer() {
        mainScope.launch {
            timerJob?.cancel()
            timerJob = null
        }
    }
}
