/*
 * Queues every command on one single-thread executor whose thread is named CameraX-camera.
 * Commands therefore run one at a time, in the order they were submitted.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The single thread camera work runs on. */
public final class CameraExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> new Thread(r, "CameraX-camera"));

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
