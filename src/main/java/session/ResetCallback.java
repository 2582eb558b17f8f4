/*
 * Shares creator.lock and creator.result with SessionTask. SessionTask stores a completer there,
 * and this callback completes it on the first capture start or sequence abort. The field is then
 * cleared, so the future is completed once.
 */
package session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.CaptureSessionCreator;

/**
 * Completes the creator's "repeating request started" future when the first capture starts, or
 * when the sequence is aborted.
 */
public final class ResetCallback extends CameraCaptureSession.CaptureCallback {
    public final CaptureSessionCreator creator;

    public ResetCallback(CaptureSessionCreator creator) {
        this.creator = creator;
    }

    private void complete() {
        synchronized (creator.lock) {
            // The null check makes later events do nothing. For example, frame 1 starting sets the
            // future and clears the field, and frame 2 then finds null.
            if (creator.result != null) {
                ((CallbackToFutureAdapter.Completer<Object>) creator.result).set(null);
                creator.result = null;
            }
        }
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        complete();
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        complete();
    }
}
