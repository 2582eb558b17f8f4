// Stand-in for CameraX internals that the first commit's merged pieces call (camera-core is not on the class path): only the called members.
package compat;

import android.hardware.camera2.CameraCaptureSession;

/** Wraps the state callback the session reports to. */
public class SessionStateCallback {
    public CameraCaptureSession.StateCallback callback;
}
