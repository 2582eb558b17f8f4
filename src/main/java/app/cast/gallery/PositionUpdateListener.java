/*
 * Receives the remote playback position and stores it as the fragment's elapsed time. It then
 * shows the position formatted in the first label and moves the progress bar to it.
 */
package app.cast.gallery;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import bindings.PlayerScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class PositionUpdateListener implements MediaControl.PositionListener {


    public final FilesPreviewFragment filesPreviewFragment;

    public PositionUpdateListener(FilesPreviewFragment filesPreviewFragment) {

        this.filesPreviewFragment = filesPreviewFragment;
    }

    @Override
    public final void onError(ServiceCommandError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onSuccess(Long object) {
        long position = ((Number) object).longValue();
        filesPreviewFragment.elapsedTime = position;
        PlayerScreenBinding binding = filesPreviewFragment.getBinding();
        // The long is narrowed to int for both formatting and the bar. A value beyond int range
        // wraps around.
        int positionInt = (int) position;
        String format = FilesPreviewFragment.formatTimeWithHours(filesPreviewFragment, positionInt);
        binding.labelOne.setText(format);

        // A negative value still updates the label but leaves the bar where it was, and exceptions
        // from setProgress are ignored.
        if (positionInt >= 0) {
            try {
                filesPreviewFragment.getBinding().pbMedia.setProgress(positionInt);
            } catch (Exception e) {
                // ignored
            }
        }
    }
}
