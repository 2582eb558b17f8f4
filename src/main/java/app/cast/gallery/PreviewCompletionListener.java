/*
 * Reacts to a MediaPlayer reaching the end of its media on the preview screen. Depending on the
 * mode, it either stops the progress updates and restores the play button, or hides the pause
 * button and rewinds to the start.
 */
package app.cast.gallery;

import android.media.MediaPlayer;
import android.os.Handler;

import android.widget.ImageView;

import app.ui.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FilesPreviewFragment fragment;
    // 0 stops progress updates and shows the play button, any other value rewinds the player.
    public final int mode;

    public PreviewCompletionListener(FilesPreviewFragment filesPreviewFragment, int i) {
        this.mode = i;
        this.fragment = filesPreviewFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.mode;
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        switch (i) {
            case 0:
                int idleOnComplete = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                // Stops updateProgressTask from running again on the main handler; only pending
                // callbacks of that exact Runnable are removed.
                filesPreviewFragment.getMainHandler().removeCallbacks(filesPreviewFragment.updateProgressTask);
                ImageView imageFilterView = filesPreviewFragment.binding.playMediaPreview;
                Intrinsics.checkNotNullExpressionValue(imageFilterView, "playMediaPreview");
                // Play is shown and pause is hidden so the controls match a stopped player.
                AppUtilsKt.showView(imageFilterView);
                ImageView imageFilterView2 = filesPreviewFragment.binding.pauseMediaPreview;
                Intrinsics.checkNotNullExpressionValue(imageFilterView2, "pauseMediaPreview");
                AppUtilsKt.hideView(imageFilterView2);
                return;
            default:
                int idleOnReplay = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                ImageView imageFilterView3 = filesPreviewFragment.binding.pauseMediaPreview;
                Intrinsics.checkNotNullExpressionValue(imageFilterView3, "pauseMediaPreview");
                AppUtilsKt.hideView(imageFilterView3);
                MediaPlayer mediaPlayer2 = filesPreviewFragment.mediaPlayer;
                // The rewind reads the fragment's mediaPlayer field rather than the callback
                // argument, and checkNotNull throws if that field is null.
                Intrinsics.checkNotNull(mediaPlayer2);
                // seekTo(0) moves back to the start without starting playback, which is why the
                // pause button is hidden.
                mediaPlayer2.seekTo(0);
                return;
        }
    }
}
