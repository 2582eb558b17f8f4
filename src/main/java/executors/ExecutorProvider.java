/*
 * Creates a fixed thread pool whose size is clamped to at least one, so a count of zero or less
 * gives a single thread.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background threads a preference store writes on.
 */
public final class ExecutorProvider {
    public final ExecutorService executor;

    public ExecutorProvider(int threads) {
        this.executor = Executors.newFixedThreadPool(Math.max(1, threads));
    }
}
