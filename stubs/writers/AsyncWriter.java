// Stand-in for an HTTP/2 client transport (its library is not served): a reader task on the
// executor, and streams queued until the server's concurrent-stream limit lets them start.
package writers;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class AsyncWriter {
    public final Executor executor;
    public final Runnable readerTask;
    public final Object lock = new Object();
    public int maxConcurrentStreams;
    public int activeStreams;
    public final Queue<Runnable> pendingStreams = new ArrayDeque<>();
    public Throwable lastError;

    public AsyncWriter(Executor executor, Runnable readerTask) {
        this.executor = executor;
        this.readerTask = readerTask;
    }

    /** Starts queued streams while the limit allows. Call with lock held. */
    public void startPendingStreams() {
        while (!pendingStreams.isEmpty() && activeStreams < maxConcurrentStreams) {
            activeStreams++;
            executor.execute(pendingStreams.poll());
        }
    }

    /** Records a transport failure; queued streams can no longer start. */
    public void onException(Throwable error) {
        synchronized (lock) {
            lastError = error;
            pendingStreams.clear();
        }
    }
}
