package info.garbetia.screenstream.mjpeg

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

private const val WARNING_CHANNEL_ID = "info.garbetia.screenstream.mjpeg.WARNING"
private const val WARNING_NOTIFICATION_ID = 1002

/**
 * Shows (or replaces) the warning about the free streaming time running out.
 */
fun showWarningNotification(context: Context, title: String, text: String) {
    val manager = context.getSystemService(NotificationManager::class.java) ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(
            NotificationChannel(WARNING_CHANNEL_ID, "Streaming time", NotificationManager.IMPORTANCE_HIGH)
        )
    }
    val notification = NotificationCompat.Builder(context, WARNING_CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_sys_warning)
        .setContentTitle(title)
        .setContentText(text)
        .setAutoCancel(true)
        .build()
    runCatching { manager.notify(WARNING_NOTIFICATION_ID, notification) }
}
