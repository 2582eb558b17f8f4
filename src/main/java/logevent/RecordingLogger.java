/*
 * Each LogChannel call becomes a LogEvent in eventQueue, tagged with a level string. name and
 * eventQueue must be set before the first call, because a null queue makes every call throw.
 */
package logevent;

import logapi.LogChannel;

import java.util.Queue;

import org.java_websocket.exceptions.InvalidDataException;

/**
 * Stands in for a logger that is not bound yet: every call is queued as a LogEvent so it can be
 * replayed once the real logger is known.
 */
public final class RecordingLogger implements LogChannel {
    public LogChannel owner;
    public String name;
    public Queue eventQueue;

    private void record(String level, String message, Object argument, Throwable throwable) {
        // The event copies name as it is at call time, so renaming the logger later does not
        // change queued events.
        eventQueue.add(new LogEvent(level, name, message, argument, throwable));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        // Always true, so callers never skip building a message and every level is recorded.
        return true;
    }

    @Override
    public void trace(String message) {
        record("TRACE", message, null, null);
    }

    @Override
    public void trace(Integer code, Object detail, String message) {
        // The integer code is not recorded, and only the detail object goes into the event's
        // argument.
        record("TRACE", message, detail, null);
    }

    @Override
    public void debug(String message) {
        record("DEBUG", message, null, null);
    }

    @Override
    public void debug(Object detail, String message) {
        record("DEBUG", message, detail, null);
    }

    @Override
    public void info(String message) {
        record("INFO", message, null, null);
    }

    @Override
    public void info(String message, InvalidDataException cause) {
        // The InvalidDataException is kept as the event's throwable, the same way warn and error
        // keep their causes.
        record("INFO", message, null, cause);
    }

    @Override
    public void warn(String message) {
        record("WARN", message, null, null);
    }

    @Override
    public void warn(String message, Throwable cause) {
        record("WARN", message, null, cause);
    }

    @Override
    public void error(String message) {
        record("ERROR", message, null, null);
    }

    @Override
    public void error(String message, Throwable cause) {
        record("ERROR", message, null, cause);
    }
}
