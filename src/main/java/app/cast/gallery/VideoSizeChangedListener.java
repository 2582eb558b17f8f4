/*
 * Refreshes the preview's seek bar maximum and duration label from a media player whenever that
 * player reports a new video size.
 */
package app.cast.gallery;

import android.media.MediaPlayer;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

import bindings.PlayerScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final FilesPreviewFragment fragment;
    public final MediaPlayer mediaPlayer;

    public VideoSizeChangedListener(FilesPreviewFragment filesPreviewFragment, MediaPlayer mediaPlayer) {
        this.fragment = filesPreviewFragment;
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Width, height and the player argument are ignored; the duration comes from the player
     * captured at construction.
     */
    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
        // An IllegalStateException while setting the maximum is ignored, but the second
        // getDuration call below sits outside the try, so a failure there propagates.
        try {
            PlayerScreenBinding playerScreenBinding = filesPreviewFragment.binding;
            if (playerScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            playerScreenBinding.brightnessSeekBar.setMax(mediaPlayer.getDuration());
        } catch (IllegalStateException unused) {
        }
        PlayerScreenBinding playerScreenBinding2 = filesPreviewFragment.binding;
        if (playerScreenBinding2 != null) {
            // The label shows the duration formatted as minutes and seconds.
            playerScreenBinding2.subtitleText.setText(FilesPreviewFragment.formatMillisAsMinSec(mediaPlayer.getDuration()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
