/*
 * Static forwarders to LogFacade. error and debug pass any Throwable through unchanged. info and
 * warn forward it only if it is an Exception, so an Error or other non-Exception Throwable becomes
 * null. refresh forwards to LogFacade.flush. recordMetric passes its values to logEvent.
 */
package transport;

/** WhisperLink's tagged log calls, passed on to LogFacade. */
public class Logger
{

    public static void refresh()
    {
        LogFacade.flush();
    }

    public static void error(String tag, String message, Throwable error)
    {
        LogFacade.error(tag, message, error);
    }

    public static void recordMetric(String name, int kind, double value)
    {
        LogFacade.logEvent(name, kind, value);
    }

    public static void info(String tag, String message, Throwable error)
    {
        LogFacade.info(tag, message, error instanceof Exception ? (Exception) error : null);
    }

    public static void warn(String tag, String message, Throwable error)
    {
        LogFacade.warn(tag, message, error instanceof Exception ? (Exception) error : null);
    }

    public static void debug(String tag, String message, Throwable error)
    {
        LogFacade.debug(tag, message, error);
    }
}
