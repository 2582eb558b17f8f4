/*
 * Notification operations a streaming service needs; channels must exist before any notification
 * is shown, which is why MjpegModuleService creates them in onCreate.
 */
package info.garbetia.screenstream.common

import android.app.Notification
import android.app.Service

/**
 * Builds the notifications a streaming service shows: the foreground one with a stop action and
 * the warnings and errors.
 */
interface NotificationHelper {
    fun createNotificationChannels()

    /**
     * stopIntent is what the notification's stop action fires.
     */
    fun getForegroundNotification(service: Service, stopIntent: android.content.Intent): Notification

    fun showErrorNotification(message: String)

    fun hideErrorNotification()
}
