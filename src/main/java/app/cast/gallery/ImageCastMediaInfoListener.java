/*
 * Records whether the media player's media-info subscription reported success or an error, in the
 * fragment's isAutoPlay flag: true on success, false on error. The MediaInfo passed on success is
 * not read.
 */
package app.cast.gallery;

import android.util.Log;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

public final class ImageCastMediaInfoListener implements MediaPlayer.MediaInfoListener {
    /**
     * The fragment whose isAutoPlay flag both callbacks write.
     */
    public final ImageCastFragment fragment;

    public ImageCastMediaInfoListener(ImageCastFragment imageCastFragment) {
        this.fragment = imageCastFragment;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        this.fragment.isAutoPlay = false;
        Log.i("dfishuidshvcere", "onSuccess: ");
    }

    @Override
    public final void onSuccess(MediaInfo obj) {
        MediaInfo mediaInfo = (MediaInfo) obj;
        this.fragment.isAutoPlay = true;
        Log.i("dfishuidshvcere", "onSuccess: ");
    }
}
