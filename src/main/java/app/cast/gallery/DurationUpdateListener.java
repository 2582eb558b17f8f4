/*
 * Receives the media length reported by a connected device's duration subscription and pushes it
 * into the preview fragment: it is stored as the fragment's total time, set as the maximum of the
 * media progress bar, and shown as text formatted with hours.
 */
package app.cast.gallery;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

import bindings.PlayerScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DurationUpdateListener implements MediaControl.DurationListener {

    public final FilesPreviewFragment fragment;

    public DurationUpdateListener(FilesPreviewFragment filesPreviewFragment) {
        this.fragment = filesPreviewFragment;
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
        // Errors are only null-checked; the fragment's total time and views keep their previous
        // values.
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
    }

    @Override
    public final void onSuccess(Long obj) {
        long duration = ((Number) obj).longValue();
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        // Stored before any view work, so the total time is kept even when the progress bar step
        // below fails.
        filesPreviewFragment.totalTime = duration;
        try {
            PlayerScreenBinding playerScreenBinding = filesPreviewFragment.binding;
            if (playerScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The narrowing cast keeps only the low 32 bits, so a value above Integer.MAX_VALUE
            // gives a different or negative maximum; any exception in this step is swallowed so
            // the label update still runs.
            playerScreenBinding.pbMedia.setMax((int) duration);
        } catch (Exception unused) {
        }
        // This step is not guarded: a null binding throws UninitializedPropertyAccessException
        // here.
        PlayerScreenBinding playerScreenBinding2 = filesPreviewFragment.binding;
        if (playerScreenBinding2 != null) {
            playerScreenBinding2.mediaDuration.setText(FilesPreviewFragment.formatTimeWithHours(filesPreviewFragment, duration));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
