/*
 * Once the preview MediaPlayer is prepared, sizes the seek bar and duration text from the player's
 * duration and registers a VideoSizeChangedListener.
 */
package app.cast.gallery;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FilesPreviewFragment fragment;

    public PreviewPreparedListener(FilesPreviewFragment filesPreviewFragment) {
        this.fragment = filesPreviewFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = FilesPreviewFragment.STATE_IDLE;
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
        try {
            // The bar's range becomes 0 to the duration in milliseconds; an IllegalStateException
            // here is ignored and the text below is still set.
            filesPreviewFragment.binding.brightnessSeekBar.setMax(mediaPlayer.getDuration());
        } catch (IllegalStateException unused) {
        }
        filesPreviewFragment.binding.subtitleText.setText(FilesPreviewFragment.formatMillisAsMinSec(mediaPlayer.getDuration()));
        // The size listener is registered only after preparation.
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(filesPreviewFragment, mediaPlayer));
    }
}
