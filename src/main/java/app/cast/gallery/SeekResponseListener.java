/*
 * Restarts the preview's progress timer once a seek command on the cast device completes, whether
 * it succeeded or failed, and logs the outcome with the error code on failure.
 */
package app.cast.gallery;

import android.util.Log;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class SeekResponseListener implements ResponseListener {
    public final FilesPreviewFragment fragment;

    public SeekResponseListener(FilesPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
        Log.d("Fdslkfjsdfsddf", "onError: " + serviceCommandError.getCode());
        Log.w("Preview", "Unable to seek: " + serviceCommandError.getCode());
        int i = FilesPreviewFragment.STATE_IDLE;
        // The timer is restarted on failure as well, so progress updates resume even when the
        // device rejects the seek.
        this.fragment.startProgressTimer();
    }

    @Override
    public void onSuccess(Object obj) {
        Log.d("Fdslkfjsdfsddf", "onSuccess: ");
        Log.d("Preview", "Success on Seeking");
        int i = FilesPreviewFragment.STATE_IDLE;
        this.fragment.startProgressTimer();
    }
}
