/*
 * Seek bar listener for FilesPreviewFragment with two modes chosen by kind. Kind 0 handles user
 * drags on local playback: it seeks the video view and updates its time label, or for the Audios
 * view type it seeks the MediaPlayer. Any other kind drives the cast seek bar. Touching the bar
 * marks the current position as secondary progress and stops the progress timer. Releasing it
 * clears the mark and passes the final position to the fragment's seekTo.
 */
package app.cast.gallery;

import android.widget.SeekBar;

import bindings.PlayerScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import model.ViewType;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class PreviewSeekListener implements SeekBar.OnSeekBarChangeListener {
    // 0 seeks the local player, any other value drives the cast seek bar
    public final int kind;
    public final FilesPreviewFragment fragment;

    public PreviewSeekListener(FilesPreviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
        // For the cast kind, progress changes only check the argument. The seek is sent once, when
        // the touch ends, not on every step of the drag.
        switch (this.kind) {
            case 0:
                FilesPreviewFragment fragment = this.fragment;
                // Only user drags seek, and progress set from code is ignored.
                if (fromUser) {
                    ViewType viewType2 = fragment.viewType;
                    if (viewType2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewType");
                        throw null;
                    } else if (viewType2 != ViewType.Audios) {
                        PlayerScreenBinding playerScreenBinding = fragment.binding;
                        if (playerScreenBinding != null) {
                            playerScreenBinding.videoView.seekTo(progress);
                            PlayerScreenBinding playerScreenBinding2 = fragment.binding;
                            if (playerScreenBinding2 != null) {
                                // progress is used as milliseconds both for the seek and for the
                                // minutes and seconds label.
                                String time = FilesPreviewFragment.formatMillisAsMinSec(progress);
                                playerScreenBinding2.labelTwo.setText(time);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (fragment.mediaPlayer != null) {
                        fragment.mediaPlayer.seekTo(progress);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(arg0, "arg0");
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                int i = FilesPreviewFragment.STATE_IDLE;
                FilesPreviewFragment filesPreviewFragment = this.fragment;
                filesPreviewFragment.getClass();
                PlayerScreenBinding playerScreenBinding = filesPreviewFragment.binding;
                if (playerScreenBinding != null) {
                    // Secondary progress marks where the drag started, and it is reset to 0 on
                    // release.
                    playerScreenBinding.pbMedia.setSecondaryProgress(seekBar.getProgress());
                    filesPreviewFragment.stopProgressTimer();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                int i = FilesPreviewFragment.STATE_IDLE;
                FilesPreviewFragment filesPreviewFragment = this.fragment;
                filesPreviewFragment.getClass();
                PlayerScreenBinding playerScreenBinding = filesPreviewFragment.binding;
                if (playerScreenBinding != null) {
                    playerScreenBinding.pbMedia.setSecondaryProgress(0);
                    // The int progress is widened to long for the fragment's seekTo.
                    filesPreviewFragment.seekTo((long) seekBar.getProgress());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
