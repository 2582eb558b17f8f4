/*
 * Gathers what the cast service needs for its notices: the application context, the
 * NotificationManager taken from it, a state field, PendingIntent flags, and helpers that create
 * or delete channels through ServiceUtils. Channel work needs API 26 (O); below that level the
 * startAndStopChannel getter returns null instead of calling ServiceUtils.
 */
package cast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.overlay.ServiceUtils

/**
 * The cast service's notification channels and the values its foreground notice is built from.
 */
class ServiceStopAndStartUtils(val context: Context) {
    val appContext: Context = context.applicationContext
    val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var state: StreamState? = null

    // PendingIntents must say whether they are mutable from API 31; these never change.
    val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0

    val startAndStopChannel: NotificationChannel?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ServiceUtils.getStartStopChannel(notificationManager) else null

    @RequiresApi(Build.VERSION_CODES.O)
    fun deleteLegacyChannel() = ServiceUtils.deleteLegacyChannel(notificationManager)

    @RequiresApi(Build.VERSION_CODES.O)
    fun createStartAndStopChannel() = notificationManager.createNotificationChannel(ServiceUtils.createStartStopChannel())

    @RequiresApi(Build.VERSION_CODES.O)
    fun createErrorChannel() = notificationManager.createNotificationChannel(ServiceUtils.createErrorChannel())
}
