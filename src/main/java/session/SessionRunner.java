/*
 * apply collects the ready surfaces and asks the camera to create the capture session. The camera
 * reports the session's outcome to stateCallback. The returned future only says the request was
 * made.
 */
package session;

import androidx.camera.core.impl.SessionConfig;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import futures.Futures;

import params.CastFragment;

/**
 * Opens the capture session on the camera once every output surface is ready; a missing surface
 * fails the step.
 */
public final class SessionRunner {
    public final SessionConfig sessionConfig;
    public final CameraDevice cameraDevice;
    public final CastFragment stateCallback;
    public final List pending;

    public SessionRunner(SessionConfig sessionConfig, CameraDevice cameraDevice, CastFragment stateCallback, List pending) {
        this.sessionConfig = sessionConfig;
        this.cameraDevice = cameraDevice;
        this.stateCallback = stateCallback;
        this.pending = pending;
    }

    public ListenableFuture<Void> apply(Object surfaces) throws CameraAccessException {
        List<Surface> outputs = new ArrayList<>();
        // The argument must be a List. A null element throws before createCaptureSession runs, so
        // no session is requested with some outputs missing.
        for (Object surface : (List<?>) surfaces) {
            if (surface == null) {
                throw new IllegalStateException("An output surface was closed before the session opened");
            }
            outputs.add((Surface) surface);
        }
        // A null handler makes the camera deliver stateCallback events on the calling thread's
        // looper.
        cameraDevice.createCaptureSession(outputs, stateCallback, null);
        // Completes at once, whether or not the session later configures successfully.
        return Futures.immediateFuture(null);
    }
}
