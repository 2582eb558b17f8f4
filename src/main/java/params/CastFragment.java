package params;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Told when a capture session is configured or fails to be.
 */
public abstract class CastFragment extends CameraCaptureSession.StateCallback {
}
