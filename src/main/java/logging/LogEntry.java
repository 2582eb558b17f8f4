/*
 * Holds a log message, a throwable and an argument array in final fields that the constructor sets
 * once.
 */
package logging;

public final class LogEntry {

    public final String message;

    public final Throwable throwable;

    public final Object[] arguments;

    public LogEntry(String message, Throwable throwable, Object[] arguments) {
        this.message = message;
        this.throwable = throwable;
        this.arguments = arguments;
    }
}
