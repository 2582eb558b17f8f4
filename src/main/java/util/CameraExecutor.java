/*
 * Runs each command synchronously, so a task's exception propagates out of execute itself.
 */
package util;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public final class CameraExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
