/*
 * Static builder of thread factories that name each new thread by formatting a running count.
 */
package app.rpc;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Daemon threads named from a format holding one %d, counted from 0. */
public final class GrpcThreadFactory {
    private GrpcThreadFactory() {
    }

    public static ThreadFactory create(String nameFormat) {
        // Each factory has its own counter, so two factories both start at 0. Example: "worker-%d"
        // gives worker-0, then worker-1.
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            // Daemon threads do not keep the JVM running once the other threads have finished.
            thread.setDaemon(true);
            return thread;
        };
    }
}
