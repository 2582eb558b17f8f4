/*
 * Mirrors the volume reported by a connected device's volume subscription onto the player's
 * progress seek bar, logging each value and ignoring errors.
 */
package app.cast.gallery;

import android.util.Log;

import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;

import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

import bindings.PlayerScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeUpdateListener implements VolumeControl.VolumeListener {

    public final FilesPreviewFragment fragment;

    public VolumeUpdateListener(FilesPreviewFragment filesPreviewFragment) {
        this.fragment = filesPreviewFragment;
    }

    /**
     * Errors are ignored, so the seek bar keeps its last value.
     */
    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
    }

    @Override
    public final void onSuccess(Float obj) {
        float volume = ((Number) obj).floatValue();
        Log.i("ckojxoiomcxkoe", "subscribeVolume float: " + volume);
        // An IllegalStateException from the seek bar update is ignored.
        try {
            PlayerScreenBinding playerScreenBinding = this.fragment.binding;
            if (playerScreenBinding != null) {
                // The value is scaled by 100 and truncated toward zero, e.g. 0.5 becomes 50 and
                // 0.999 becomes 99.
                playerScreenBinding.progressSeekBar.setProgress((int) (volume * 100));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (IllegalStateException unused) {
        }
    }
}
