package transport;

import java.util.concurrent.RejectedExecutionException;
import org.apache.thrift.TException;

public class Log
{

    public static void error(String arg0, String arg1, TException arg2)
    {
        throw new UnsupportedOperationException("Log.error is not part of this build");
    }

    public static void warning(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("Log.warning is not part of this build");
    }

    public static void debug(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("Log.debug is not part of this build");
    }

    public static void error(String arg0, String arg1, Exception arg2)
    {
        throw new UnsupportedOperationException("Log.error is not part of this build");
    }

    public static void info(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("Log.info is not part of this build");
    }

    public static void error(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("Log.error is not part of this build");
    }

    public static void error(String arg0, String arg1, RejectedExecutionException arg2)
    {
        throw new UnsupportedOperationException("Log.error is not part of this build");
    }

    public static void recordMetric(String arg0, int arg1, double arg2)
    {
        throw new UnsupportedOperationException("Log.recordMetric is not part of this build");
    }

    public static void warning(String arg0, String arg1, TException arg2)
    {
        throw new UnsupportedOperationException("Log.warning is not part of this build");
    }

    public static void warning(String arg0, String arg1, Exception arg2)
    {
        throw new UnsupportedOperationException("Log.warning is not part of this build");
    }
}
