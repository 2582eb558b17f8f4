/*
 * Runs a foreground service for screen casting, steered by CastCommand parcelables. onCreate
 * creates the notification channels, then builds an ongoing notification with a deep link and a
 * stop action, and promotes the service to the foreground under id 11. onStartCommand reads the
 * command from EXTRA_PARCELABLE and dispatches on it. The stop, exit and permission-denied
 * commands end the service. Channels, context, notification manager and stream state all live in
 * the injected ServiceStopAndStartUtils, which onCreate resets and then marks STOP.
 */
package screen.mirrorCast.screencast.serviceAndIntent

import cast.CastCommand
import cast.CastIntent
import cast.CastSignalF as CastPermissionsDenied
import cast.CastSignalE as Exit
import cast.CastSignalJ as RecoverError
import cast.ServiceStopAndStartUtils
import cast.CastSignalH as StartOnBoot
import cast.CastSignalI as StartStream
import cast.CastSignalD as StopStream
import cast.StreamState
import info.garbetia.screenstream.common.getLog
import logging.Logger
import prefs.AppPreferences
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavDeepLinkBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import screen.mirrorCast.screencast.R

class ForegroundService : Service() {

    companion object {
        /**
         * Intent extra key that onStartCommand reads the CastCommand from.
         */
        const val EXTRA_PARCELABLE = "EXTRA_PARCELABLE"

        private val serviceEvents = MutableSharedFlow<CastCommand>()
    }

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val mainDispatcher: CoroutineDispatcher by inject()
    private val ioDispatcher: CoroutineDispatcher by inject(named<CoroutineDispatcher>(), LazyThreadSafetyMode.NONE)

    private var prefs: AppPreferences? = null
    /**
     * Resolved once under a lock; the shared helper that onCreate and onStartCommand both use.
     */
    private val serviceStopAndStartUtils: ServiceStopAndStartUtils by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate() {
        super.onCreate()
        Log.d("stream_tag_service", "onCreate:")
        // Created here and read in onDestroy, which uses a safe call in case it is still null.
        prefs = AppPreferences(this)
        serviceStopAndStartUtils.state = null
        // Channels exist only on API 26+. They are created before the builder below refers to
        // CHANNEL_START_AND_STOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceStopAndStartUtils.deleteLegacyChannel()
            serviceStopAndStartUtils.createStartAndStopChannel()
            serviceStopAndStartUtils.createErrorChannel()
        }

        // Show the foreground notification unless the state is already STOP
        if (serviceStopAndStartUtils.state != StreamState.STOP) {
            // Deep link that opens the cast screen
            val mBundle = Bundle()
            mBundle.putString("streamingCasting", "browser")

            // Tapping the notification opens castServiceScreen in nav_graph with streamingCasting
            // set to "browser".
            val pendingIntent = NavDeepLinkBuilder(serviceStopAndStartUtils.context).apply {
                setGraph(R.navigation.nav_graph)
                setDestination(R.id.castServiceScreen)
                setArguments(mBundle)
            }.createPendingIntent()

            // Build the notification
            val builder = NotificationCompat.Builder(
                serviceStopAndStartUtils.appContext,
                "CHANNEL_START_AND_STOP"
            )
            builder.setCategory("service")
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT) /* needed for API < 26 */
            builder.setSmallIcon(R.drawable.mirror_icon)
            builder.setLargeIcon(
                ContextCompat.getDrawable(
                    serviceStopAndStartUtils.appContext,
                    R.drawable.app_logo
                )?.toBitmap()
            )
            builder.setContentIntent(pendingIntent)

            // Ongoing, so the user cannot swipe away the notification while the service is in the
            // foreground.
            builder.setOngoing(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // When the channel is null, the builder keeps the priority set above and no
                // channel sound or vibration.
                serviceStopAndStartUtils.startAndStopChannel?.let { channel ->
                    builder.setSound(channel.sound)
                    builder.setPriority(channel.importance)
                    builder.setVibrate(channel.vibrationPattern)
                }
            }

            builder.setContentTitle(serviceStopAndStartUtils.appContext.getString(R.string.slider_component_name))
            builder.setContentText(serviceStopAndStartUtils.appContext.getString(R.string.recording_ready))


            val coloredText = serviceStopAndStartUtils.appContext.getText(R.string.pause_playing)
            val colored = SpannableString(coloredText)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val color = serviceStopAndStartUtils.appContext.getColor(R.color.black)
                // The span runs from index 0 to the label's full length; below API 25 the label
                // stays uncolored.
                colored.setSpan(ForegroundColorSpan(color), 0, colored.length, 0)
            }

            // Icon-less action with request code 2. FLAG_UPDATE_CURRENT makes a rebuild reuse and
            // update the same PendingIntent. Tapping it starts a service with the StopStream
            // intent.
            builder.addAction(
                NotificationCompat.Action(
                    null, colored, PendingIntent.getService(
                        serviceStopAndStartUtils.appContext, 2, StopStream.INSTANCE.createIntent(
                            serviceStopAndStartUtils.appContext
                        ), serviceStopAndStartUtils.flags or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            )
            val notification = builder.build()
            // Start in the foreground with the notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // From API 29 the media-projection type is passed. A SecurityException is only
                    // logged, so onCreate goes on and still sets the state below.
                    startForeground(11, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
                } catch (e: SecurityException) {
                    Log.i("fsldifewrewrew", "SecurityException: ${e.message}")
                }
            } else {
                startForeground(11, notification)
            }


            serviceStopAndStartUtils.state = StreamState.STOP
        }

    }

    override fun onDestroy() {
        Logger.d(getLog("onDestroy"))
        // Comparing with true means a null prefs or a non-true value just skips the log.
        if (prefs?.getPref("isDestroy") == true) {
            Log.d("stream_tag_service", "onDestroy: service")
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flag: Int, startId: Int): Int {
        // API 33+ uses the class-typed overload. A missing intent or extra returns at once with no
        // action.
        val castCommand = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(EXTRA_PARCELABLE, CastCommand::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<CastCommand>(EXTRA_PARCELABLE)
        } ?: return START_NOT_STICKY
        Log.d("stream_tag_service", "service $castCommand")
        // Singleton commands are matched with ==, while CastIntent is matched by type with is.
        if (castCommand == StartStream.INSTANCE) {
            Log.i("fksldjfewrewrwewer", "StartStream:")
            // Limited to API 30 and below, because from Android 12 this broadcast is restricted
            // for ordinary apps.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }
        } else if (castCommand == StopStream.INSTANCE) {

            Log.i("fksldjfewrewrwewer", "StopStream:")
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }
            // Removes the foreground notification (id 11), then ends the service, which leads to
            // onDestroy.
            stopForeground(true)
            stopSelf()
        } else if (castCommand == Exit.INSTANCE) {

            Log.i("fksldjfewrewrwewer", "Exit:")
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }
            // Exit also cancels notification id 50 before leaving the foreground.
            serviceStopAndStartUtils.notificationManager.cancel(50)
            stopForeground(true)
            stopSelf()
        } else if (castCommand is CastIntent) {
            Log.i("fksldjfewrewrwewer", "CastIntent:")
        } else if (castCommand == CastPermissionsDenied.INSTANCE) {
            Log.i("fksldjfewrewrwewer", "CastPermissionsDenied:")
            // Ends the service without calling stopForeground first.
            stopSelf()
        } else if (castCommand == StartOnBoot.INSTANCE) {
            Log.i("fksldjfewrewrwewer", "StartOnBoot:")
        } else if (castCommand == RecoverError.INSTANCE) {
            Log.i("fksldjfewrewrwewer", "RecoverError:")
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }
            // RecoverError cancels notification 50 but leaves the service running.
            serviceStopAndStartUtils.notificationManager.cancel(50)
        }
        // Every handled command returns START_NOT_STICKY, so the system does not recreate the
        // service after killing it unless new intents are pending.
        return START_NOT_STICKY
    }


    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

    }

}
