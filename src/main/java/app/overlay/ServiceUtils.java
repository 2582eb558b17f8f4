/*
 * Static helpers, each wrapping a single platform call. They build the app's notification channels
 * from a fixed id, name and importance, look up and delete channels, register broadcast receivers
 * with flags, set BitmapFactory.Options color-space fields, and seek a MediaPlayer with a chosen
 * seek mode. None holds state, so they can be called in any order. The channel builders only
 * create objects, which still have to be registered with a NotificationManager.
 */
package app.overlay;

import billing.AppBroadcastReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;

public abstract class ServiceUtils {

    /**
     * Creates the player notification channel.
     *
     */
    public static NotificationChannel createPlayerChannel() {
        // IMPORTANCE_LOW shows the notification without sound.
        return new NotificationChannel("NOTIFICATION_CHANNEL_PLAYER", "notification_name", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Creates the brush service notification channel.
     *
     */
    public static NotificationChannel createBrushServiceChannel() {
        // IMPORTANCE_NONE keeps this channel's notifications from being shown.
        return new NotificationChannel("brush.service.channel.id", "brush.service.channel.name", NotificationManager.IMPORTANCE_NONE);
    }

    /**
     * Creates the face cam service notification channel.
     *
     */
    public static NotificationChannel createFaceCamChannel() {
        return new NotificationChannel("face.cam.service.channel.id", "face.cam.service.channel.name", NotificationManager.IMPORTANCE_NONE);
    }

    /**
     * Creates the error notification channel.
     *
     */
    public static NotificationChannel createErrorChannel() {
        // IMPORTANCE_HIGH lets these notifications make sound and appear as heads-up alerts.
        return new NotificationChannel("CHANNEL_ERROR", "Error notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createStartStopChannel() {
        return new NotificationChannel("CHANNEL_START_AND_STOP", "Start/Stop notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getStartStopChannel(NotificationManager nManager) {
        return nManager.getNotificationChannel("CHANNEL_START_AND_STOP");
    }

    public static void deleteLegacyChannel(NotificationManager nManager) {
        nManager.deleteNotificationChannel("NOTIFICATION_CHANNEL_DELETE");
    }

    public static void registerReceiver(Context context, AppBroadcastReceiver receiver, IntentFilter intentFilter, int exp) {
        // exp is passed as the flags argument of this registerReceiver overload.
        context.registerReceiver(receiver, intentFilter, exp);
    }

    public static void registerReceiverWithPermission(Context context, AppBroadcastReceiver receiver, IntentFilter intentFilter, int exp) {
        // Only senders holding this permission can deliver to the receiver, and the null scheduler
        // makes onReceive run on the main thread.
        context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, exp);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long position) {
        // Seek mode 0 is SEEK_PREVIOUS_SYNC: the sync frame at or before the position.
        mediaPlayer.seekTo(position, 0);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long position) {
        // Mode 2 is SEEK_CLOSEST_SYNC: the sync frame nearest to the position in either direction.
        mediaPlayer.seekTo(position, 2);
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long position) {
        // Mode 1 is SEEK_NEXT_SYNC: the sync frame at or after the position.
        mediaPlayer.seekTo(position, 1);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long mSec) {
        // Mode 3 is SEEK_CLOSEST: the frame nearest to mSec, which may be a frame other than a
        // sync frame.
        mediaPlayer.seekTo(mSec, 3);
    }
}
