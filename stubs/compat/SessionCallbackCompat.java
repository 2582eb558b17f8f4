// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package compat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionCallbackCompat {
    private SessionCallbackCompat() {
    }

    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
