/*
 * A named logger contract with five levels. Trace and debug have overloads that take an extra
 * detail object, and the cause of the info overload is typed as InvalidDataException rather than
 * any Throwable.
 */
package logapi;

import org.java_websocket.exceptions.InvalidDataException;

/** A named logger: the levels the WebSocket code logs at. */
public interface LogChannel {
    String getName();

    boolean isEnabled();

    void trace(String message);

    void trace(Integer code, Object detail, String message);

    void debug(String message);

    void debug(Object detail, String message);

    void info(String message);

    void info(String message, InvalidDataException cause);

    void warn(String message);

    void warn(String message, Throwable cause);

    void error(String message);

    void error(String message, Throwable cause);
}
