/*
 * Relays camera device state events (opened, disconnected, error, closed) to a wrapped
 * StateCallback by posting each call to an executor. The CameraDevice and error code are captured
 * in the lambda, so the wrapped callback sees that event's values even if it runs later.
 */
package cameracompat;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

/** Runs a camera device state callback's calls on the executor. */
public final class DeviceStateCallbackAdapter extends CameraDevice.StateCallback {
    private final Executor executor;
    private final CameraDevice.StateCallback callback;

    public DeviceStateCallbackAdapter(Executor executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        executor.execute(() -> callback.onOpened(camera));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        executor.execute(() -> callback.onDisconnected(camera));
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        executor.execute(() -> callback.onError(camera, error));
    }

    @Override
    public void onClosed(CameraDevice camera) {
        executor.execute(() -> callback.onClosed(camera));
    }
}
