/*
 * Static helpers that set up a NotificationChannel for the overlay services and build a short
 * haptic pulse. The channel methods only change the channel passed in, so they must run before
 * that channel is registered with NotificationManager.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.os.VibrationEffect;

/**
 * Settings shared by the overlay services' channels, and the short buzz of the drop target.
 */
public final class NotificationChannelUtils {
    private NotificationChannelUtils() {
    }

    // An ongoing service notice: no badge, shown on the lock screen without its content.
    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    // Silent: no sound, vibration or light for the service notice.
    public static void applyDefaults(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.enableLights(false);
    }

    // One 30 ms pulse at the default strength, as older devices get with vibrate(30).
    public static VibrationEffect createVibrationEffect() {
        // VibrationEffect needs API 26 or higher; DEFAULT_AMPLITUDE leaves the strength to the
        // device.
        return VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
