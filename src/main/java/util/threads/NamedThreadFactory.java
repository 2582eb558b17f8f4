/*
 * ThreadFactory that gives every thread it creates the same name and the same daemon flag.
 */
package util.threads;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;
    public NamedThreadFactory(String name, boolean daemon){
        this.name = name;
        this.daemon = daemon;
    }
    @Override
    public final Thread newThread(Runnable runnable){
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once all non-daemon threads end; the flag
        // must be set before start(), which holds because the thread is returned unstarted.
        thread.setDaemon(daemon);
        return thread;
    }
}
