/*
 * Interface a media controller uses to read a session's metadata, playback state, package name and
 * activity. It also gets transport controls and adds or removes callbacks.
 */
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;

/** What a media controller asks of the session it talks to. */
public interface ControllerImpl {
    MediaMetadataCompat getMetadata();

    String getPackageName();

    PlaybackStateCompat getPlaybackState();

    PendingIntent getSessionActivity();

    MediaControllerCompat.TransportControls getTransportControls();

    /**
     * The callback is later removed with unregisterCallback, which takes the same callback object.
     */
    void registerCallback(MediaControllerCompat.Callback callback, Handler handler);

    void unregisterCallback(MediaControllerCompat.Callback callback);
}
