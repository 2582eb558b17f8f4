/*
 * Hands out one LogWriter per name, made on first request, and computeIfAbsent makes concurrent
 * first calls for the same name share one instance.
 */
package logging;

import java.util.concurrent.ConcurrentHashMap;

/** One logger per name. */
public final class LogFactory {
    private static final ConcurrentHashMap<String, LogWriter> loggers = new ConcurrentHashMap<>();

    private LogFactory() {}

    public static LogWriter getLogger(String name) {
        return loggers.computeIfAbsent(name, LogWriter::new);
    }
}
