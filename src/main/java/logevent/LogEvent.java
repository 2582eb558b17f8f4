/*
 * An immutable record in which every field is final and set in the constructor.
 */
package logevent;

/** One log call kept for replay: level, logger name, message, extra argument, cause and time. */
public final class LogEvent {
    public final String level;
    public final String loggerName;
    public final String message;
    public final Object argument;
    public final Throwable throwable;
    public final long timeStamp;
    public final String threadName;

    public LogEvent(String level, String loggerName, String message, Object argument, Throwable throwable) {
        this.level = level;
        this.loggerName = loggerName;
        this.message = message;
        this.argument = argument;
        this.throwable = throwable;
        // The time and thread are taken when the event is built, so a later replay still shows
        // when and where the call was made.
        this.timeStamp = System.currentTimeMillis();
        this.threadName = Thread.currentThread().getName();
    }
}
