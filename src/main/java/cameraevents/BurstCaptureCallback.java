package cameraevents;

import android.hardware.camera2.CameraCaptureSession;

/** Told about the captures of a burst. */
public abstract class BurstCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
