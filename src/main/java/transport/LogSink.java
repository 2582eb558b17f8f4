/*
 * Sink with four levels. error and verbose accept any Throwable, while warn and info2 accept only
 * Exceptions.
 */
package transport;

/**
 * Receives log lines by level.
 */
public interface LogSink {
    void error(String tag, String message, Throwable throwable);

    void warn(String tag, String message, Exception throwable);

    void info2(String tag, String message, Exception throwable);

    void verbose(String tag, String message, Throwable throwable);
}
