/*
 * Holds one util.CameraExecutor, created when the class loads, and returns that same instance to
 * every caller.
 */
package executors;

import util.CameraExecutor;

/**
 * The shared executor that runs tasks on the calling thread.
 */
public final class DirectExecutors {
    private static final CameraExecutor EXECUTOR = new CameraExecutor();

    private DirectExecutors() {
    }

    public static CameraExecutor getExecutor() {
        return EXECUTOR;
    }
}
