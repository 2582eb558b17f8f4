package cameraevents;

import android.hardware.camera2.CameraManager;

/** Told when cameras become available or unavailable. */
public abstract class AvailabilityListener extends CameraManager.AvailabilityCallback {
}
