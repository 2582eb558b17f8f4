/*
 * Static forwarders to LogFacade. For the Object overloads, warning and info keep the third
 * argument only if it is an Exception, so an Error is dropped. debug and error keep any Throwable.
 * When the argument's static type is Exception, the Exception overloads pass it through unchanged.
 * recordMetric forwards its values to logEvent.
 */
package transport;

/**
 * Tagged WhisperLink log calls, passed on to LogFacade; a third argument that is no Throwable
 * (usually null) is dropped.
 */
public class Log
{

    public static void warning(String arg0, String arg1, Object arg2)
    {
        LogFacade.warn(arg0, arg1, arg2 instanceof Exception ? (Exception) arg2 : null);
    }

    public static void debug(String arg0, String arg1, Object arg2)
    {
        LogFacade.debug(arg0, arg1, arg2 instanceof Throwable ? (Throwable) arg2 : null);
    }

    public static void error(String arg0, String arg1, Exception arg2)
    {
        LogFacade.error(arg0, arg1, arg2);
    }

    public static void info(String arg0, String arg1, Object arg2)
    {
        LogFacade.info(arg0, arg1, arg2 instanceof Exception ? (Exception) arg2 : null);
    }

    public static void error(String arg0, String arg1, Object arg2)
    {
        LogFacade.error(arg0, arg1, arg2 instanceof Throwable ? (Throwable) arg2 : null);
    }

    public static void recordMetric(String arg0, int arg1, double arg2)
    {
        LogFacade.logEvent(arg0, arg1, arg2);
    }

    public static void warning(String arg0, String arg1, Exception arg2)
    {
        LogFacade.warn(arg0, arg1, arg2);
    }
}
