/*
 * Static front for logging that forwards debug, info, warn and error to the swappable logger,
 * dropping messages silently whenever it is null.
 */
package transport;

import app.device.WhisperLinkAdapter;

public abstract class LogFacade {

    /**
     * Volatile so a replacement assigned on one thread is seen by log calls on others; setting it
     * to null mutes all output.
     */
    public static volatile Logger2 logger = new WhisperLinkAdapter(2);

    public static void flush() {
        if (logger != null) {
            logger.getClass();
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (logger != null) {
            // debug maps to the logger's verbose level.
            logger.verbose(tag, msg, tr);
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (logger != null) {
            logger.error(tag, msg, tr);
        }
    }

    public static void info(String tag, String msg, Exception tr) {
        if (logger != null) {
            logger.info2(tag, msg, tr);
        }
    }

    public static void logEvent(String event, int code, double value) {
        if (event != null && event.length() != 0) {
            if (!event.contains("amzn.reg") && logger != null) {
                logger.getClass();
            }
        }
    }

    public static void warn(String logTag, String message, Exception exception) {
        if (logger != null) {
            logger.warn(logTag, message, exception);
        }
    }
}
