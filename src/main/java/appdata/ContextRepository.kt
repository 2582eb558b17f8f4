/*
 * Implements the NotificationHelper calls. The channels are created up front, the foreground
 * notification is built fresh on each call for the streaming service, and one error notification
 * is shown or cancelled under a fixed id. On API 26 and up, these notifications need their
 * channels to exist before they post, or they are not shown.
 */
package appdata

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import info.garbetia.screenstream.common.NotificationHelper

/**
 * The app's NotificationHelper: the streaming channels, the foreground notification with its stop
 * action, and the error notification.
 */
class ContextRepository(private val context: Context) : NotificationHelper {

    companion object {
        private const val CHANNEL_STREAMING = "info.garbetia.screenstream.STREAMING"
        private const val CHANNEL_ERROR = "info.garbetia.screenstream.ERROR"
        private const val ERROR_NOTIFICATION_ID = 1003
    }

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun createNotificationChannels() {
        // Channels only exist from API 26, so older versions skip this step, and
        // NotificationCompat ignores the channel id there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Low importance keeps the ongoing streaming notice silent, and high importance lets
        // errors pop up. Creating a channel that already exists does not duplicate it.
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_STREAMING, "Streaming", NotificationManager.IMPORTANCE_LOW)
        )
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ERROR, "Errors", NotificationManager.IMPORTANCE_HIGH)
        )
    }

    override fun getForegroundNotification(service: Service, stopIntent: Intent): Notification {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across calls and
        // replaces its extras. FLAG_IMMUTABLE is required when targeting API 31 and up.
        val stopPendingIntent = PendingIntent.getService(
            service, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // This is null when the package has no launch activity, and then the notification has no
        // tap action.
        val launchIntent = service.packageManager.getLaunchIntentForPackage(service.packageName)
        val contentIntent = launchIntent?.let {
            PendingIntent.getActivity(service, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        // Marked ongoing, so the user cannot swipe it away, and the Stop action is the way to end
        // it.
        return NotificationCompat.Builder(service, CHANNEL_STREAMING)
            .setSmallIcon(android.R.drawable.ic_menu_view)
            .setContentTitle("Screen is being streamed")
            .setContentText("Open the address shown in the app in a web browser")
            .setOngoing(true)
            .setContentIntent(contentIntent)
            .addAction(android.R.drawable.ic_media_pause, "Stop", stopPendingIntent)
            .build()
    }

    override fun showErrorNotification(message: String) {
        val notification = NotificationCompat.Builder(context, CHANNEL_ERROR)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle("Streaming error")
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        // Any exception from posting is dropped, so reporting an error never throws. The fixed id
        // makes a newer error replace the older one.
        runCatching { notificationManager.notify(ERROR_NOTIFICATION_ID, notification) }
    }

    override fun hideErrorNotification() {
        // Cancels by the same fixed id, so it removes whichever error is showing and does nothing
        // if none is.
        notificationManager.cancel(ERROR_NOTIFICATION_ID)
    }
}
