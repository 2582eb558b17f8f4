/*
 * Starts capture-session work in two ways. The constructor checks the config for
 * TransportProvider: if present it starts a SessionTask future, otherwise it stores an
 * already-completed null future. The static helper gathers output surfaces into a future list and
 * chains a SessionRunner onto it.
 */
package app.camera;

import core.BackPressCallback;

import executors.DirectExecutors;

import futures.FutureChain;
import futures.FutureList;
import futures.Futures;

import util.CameraExecutor;
import util.Utils;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

import session.ResetCallback;
import session.SessionRunner;
import androidx.camera.core.impl.SessionConfig;
import session.OutputConfig;
import session.SessionTask;

import params.CastFragment;

import quirk.TransportProvider;

public final class CaptureSessionCreator {
    public final Object lock = new Object();
    /**
     * Created during field initialisation with a reference to this instance, before isSupported
     * and future are assigned.
     */
    public final Object resetCallback = new ResetCallback(this);
    public final boolean isSupported;
    public final Object future;
    public Object result;
    public boolean closed;

    public CaptureSessionCreator(BackPressCallback config) {
        boolean supported = config.contains(TransportProvider.class);
        this.isSupported = supported;
        if (supported) {
            this.future = Utils.getFuture(new SessionTask(this, 5));
        } else {
            // Unsupported configs get a future already completed with null, so future is never
            // null after construction.
            Object imm = Futures.immediateFuture(null);
            this.future = imm;
        }
    }

    /**
     * Takes each output config's surface in order, wraps the list as a FutureList and then a
     * FutureChain. It transforms that chain with a SessionRunner holding the session config,
     * device, castFragment and list. Both futures use the direct executor.
     */
    public static FutureChain createCaptureSession(CameraDevice cameraDevice, SessionConfig sessionConfig, CastFragment castFragment, List list, ArrayList outputConfigs) {
        ArrayList outputs = new ArrayList();
        for (OutputConfig config : (ArrayList<OutputConfig>) outputConfigs) {
            outputs.add(config.getSurface());
        }
        FutureList futureList = new FutureList(new ArrayList(outputs), false, DirectExecutors.getExecutor());
        FutureChain chain = FutureChain.of(futureList);
        SessionRunner runner = new SessionRunner(sessionConfig, cameraDevice, castFragment, list);
        CameraExecutor executor = DirectExecutors.getExecutor();
        return Futures.transform(chain, runner, executor);
    }
}
