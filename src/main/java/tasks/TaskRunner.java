/*
 * All runners of one name share a single executor, which is chosen the first time that name is
 * seen.
 */
package tasks;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import executors.ExecutorProvider;

/**
 * Runs a store's writes one after another on the shared executor of its name.
 */
public final class TaskRunner {
    public final String name;
    public final ExecutorService executor;

    public TaskRunner(String name, ExecutorProvider provider, ConcurrentHashMap cache) {
        this.name = name;
        // putIfAbsent returns the executor already stored under this name, or null when this
        // runner stored its own. Either way, every runner of the name ends up with the first
        // executor stored.
        Object known = cache.putIfAbsent(name, provider.executor);
        this.executor = known != null ? (ExecutorService) known : provider.executor;
    }

    public synchronized Future<?> submit(Runnable task) {
        // Submission is serialized for each runner; the order in which tasks then run depends on
        // the executor.
        return executor.submit(task);
    }
}
