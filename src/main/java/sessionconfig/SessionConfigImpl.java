/*
 * An immutable record of what a capture session needs: its type, outputs, optional input, executor
 * and state callback. The getters return the stored references as given. The output list is not
 * copied, so changes made to it after construction show through getOutputConfigurations.
 */
package sessionconfig;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.InputConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

/** What a capture session is made of: type, outputs, optional input, executor and state callback. */
public final class SessionConfigImpl {
    private final int sessionType;
    private final List<OutputConfig> outputConfigurations;
    /**
     * Null when the session has no input configuration.
     */
    private final InputConfiguration inputConfiguration;
    private final Executor executor;
    /**
     * Stored next to the executor, the pair that a session's callback is delivered through.
     */
    private final CameraCaptureSession.StateCallback stateCallback;

    public SessionConfigImpl(int sessionType, List<OutputConfig> outputConfigurations, InputConfiguration inputConfiguration,
            Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        this.sessionType = sessionType;
        this.outputConfigurations = outputConfigurations;
        this.inputConfiguration = inputConfiguration;
        this.executor = executor;
        this.stateCallback = stateCallback;
    }

    public int getSessionType() {
        return sessionType;
    }

    public List<OutputConfig> getOutputConfigurations() {
        return outputConfigurations;
    }

    public InputConfiguration getInputConfiguration() {
        return inputConfiguration;
    }

    public Executor getExecutor() {
        return executor;
    }

    public CameraCaptureSession.StateCallback getStateCallback() {
        return stateCallback;
    }
}
