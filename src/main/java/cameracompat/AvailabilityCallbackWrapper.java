/*
 * Relays camera manager availability events to an AvailabilityListener by handing each one to the
 * given executor, so the listener runs on the executor's thread. The lock guards the disabled
 * flag, and once the flag is set, events that arrive afterwards are dropped.
 */
package cameracompat;

import android.hardware.camera2.CameraManager;

import cameraevents.AvailabilityListener;

import java.util.concurrent.Executor;

/** Forwards availability changes to the listener on the executor until it is disabled. */
public final class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {
    public final Object lock = new Object();
    /**
     * Checked under lock before each event is forwarded.
     */
    public boolean disabled;
    private final Executor executor;
    private final AvailabilityListener listener;

    public AvailabilityCallbackWrapper(Executor executor, AvailabilityListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    private boolean isDisabled() {
        synchronized (lock) {
            return disabled;
        }
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        // The flag is checked when the event arrives, not when the task runs, so a task already
        // queued still reaches the listener after disabling.
        if (!isDisabled()) {
            executor.execute(() -> listener.onCameraAvailable(cameraId));
        }
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        if (!isDisabled()) {
            executor.execute(() -> listener.onCameraUnavailable(cameraId));
        }
    }
}
