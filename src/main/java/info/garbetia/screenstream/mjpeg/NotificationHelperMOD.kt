/*
 * Posts a high-importance warning whose tap opens the app's launch activity with the action_key
 * extra. Each call creates the channel if needed and reuses one notification id and one
 * PendingIntent, so a newer warning replaces the older one.
 */
package info.garbetia.screenstream.mjpeg

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

private const val WARNING_CHANNEL_ID = "info.garbetia.screenstream.mjpeg.WARNING"
// The app's activity cancels notification 55 when its tap (extra action_key) brings it up.
private const val WARNING_NOTIFICATION_ID = 55

/**
 * Shows (or replaces) the warning about the free streaming time running out.
 */
fun showWarningNotification(context: Context, title: String, text: String) {
    // Without a NotificationManager the call does nothing.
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
        .setContentIntent(openAddTimeIntent(context))
        .build()
    // A failure to post is swallowed, so callers never see an exception from here.
    runCatching { manager.notify(WARNING_NOTIFICATION_ID, notification) }
}

/** A tap opens the app's activity with action_key, which offers the add-time sheet. */
private fun openAddTimeIntent(context: Context): PendingIntent? {
    // If the package has no launch intent, the notification gets no tap action and a tap only
    // dismisses it.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
    intent.putExtra("action_key", true)
    // The fixed request code and FLAG_UPDATE_CURRENT make every call reuse the same PendingIntent
    // and update its extras.
    return PendingIntent.getActivity(context, 55, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
