/*
 * Creates plain threads whose names combine a fixed prefix with a counter.
 */
package threads;

import app.compat.AppComponent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread after the executor it serves ("name-1", "name-2", ...), so the pool a task
 * runs on shows in thread dumps.
 */
public class NamedThreadFactory implements ThreadFactory
{
    public final AppComponent owner;
    public final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(AppComponent owner, String name)
    {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable)
    {
        // incrementAndGet makes the first thread's suffix 1 and keeps the numbers distinct when
        // threads are created concurrently. Each thread otherwise keeps Thread's defaults,
        // including the creating thread's daemon status and priority.
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
