package transport;

import org.apache.thrift.TException;

public class Logger
{

    public static void refresh()
    {
        throw new UnsupportedOperationException("Logger.refresh is not part of this build");
    }

    public static void error(String arg0, String arg1, Throwable arg2)
    {
        throw new UnsupportedOperationException("Logger.error is not part of this build");
    }

    public static void debug(String arg0, String arg1, TException arg2)
    {
        throw new UnsupportedOperationException("Logger.debug is not part of this build");
    }

    public static void recordMetric(String arg0, int arg1, double arg2)
    {
        throw new UnsupportedOperationException("Logger.recordMetric is not part of this build");
    }

    public static void debug(String arg0, String arg1, Throwable arg2)
    {
        throw new UnsupportedOperationException("Logger.debug is not part of this build");
    }

    public static void info(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("Logger.info is not part of this build");
    }

    public static void debug(String arg0, String arg1, Exception arg2)
    {
        throw new UnsupportedOperationException("Logger.debug is not part of this build");
    }

    public static void warn(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("Logger.warn is not part of this build");
    }

    public static void warn(String arg0, String arg1, Throwable arg2)
    {
        throw new UnsupportedOperationException("Logger.warn is not part of this build");
    }

    public static void debug(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("Logger.debug is not part of this build");
    }

    public static void info(String arg0, String arg1, Throwable arg2)
    {
        throw new UnsupportedOperationException("Logger.info is not part of this build");
    }

    public static void error(String arg0, String arg1, TException arg2)
    {
        throw new UnsupportedOperationException("Logger.error is not part of this build");
    }
}
