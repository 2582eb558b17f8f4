/*
 * Relays capture session state events to a wrapped session StateCallback, running each call as a
 * task on the executor rather than on the delivering thread. Each override only captures the
 * session and forwards it, so the order of events depends on the executor.
 */
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

/** Runs a capture session state callback's calls on the executor. */
public final class StateCallbackAdapter extends CameraCaptureSession.StateCallback {
    private final Executor executor;
    private final CameraCaptureSession.StateCallback callback;

    public StateCallbackAdapter(Executor executor, CameraCaptureSession.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // Both onConfigured and onConfigureFailed are relayed, so the wrapped callback still
        // learns when session setup fails.
        executor.execute(() -> callback.onConfigured(session));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        executor.execute(() -> callback.onConfigureFailed(session));
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        executor.execute(() -> callback.onReady(session));
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        executor.execute(() -> callback.onActive(session));
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        executor.execute(() -> callback.onClosed(session));
    }
}
