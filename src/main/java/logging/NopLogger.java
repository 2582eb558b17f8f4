/*
 * A LogChannel that discards every call: each logging method has an empty body, isEnabled reports
 * false, and getName returns NOP instead of the inherited name field. The single shared INSTANCE
 * is what LazyLogger falls back to when its drop-everything option is on.
 */
package logging;

import org.java_websocket.exceptions.InvalidDataException;

public final class NopLogger extends AbstractLogger {
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void trace(Integer num, Object obj, String str) {
    }

    @Override
    public final void trace(String str) {
    }

    @Override
    public final void info(String str, InvalidDataException invalidDataException) {
    }

    @Override
    public final boolean isEnabled() {
        // Reporting disabled means code that checks isEnabled before logging skips building the
        // message.
        return false;
    }

    @Override
    public final void error(String str, Throwable th) {
    }

    @Override
    public final void debug(Object obj, String str) {
    }

    @Override
    public final void debug(String str) {
    }

    @Override
    public final String getName() {
        // The fixed name NOP, which the inherited toString places in parentheses after the class
        // name.
        return "NOP";
    }

    @Override
    public final void warn(String str, Throwable th) {
    }

    @Override
    public final void info(String str) {
    }

    @Override
    public final void warn(String str) {
    }

    @Override
    public final void error(String str) {
    }
}
