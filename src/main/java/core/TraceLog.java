package core;

import java.io.IOException;

public class TraceLog
{

    public static void warning(String arg0, String arg1, Exception arg2)
    {
        throw new UnsupportedOperationException("TraceLog.warning is not part of this build");
    }

    public static void info(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("TraceLog.info is not part of this build");
    }

    public static void debug(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("TraceLog.debug is not part of this build");
    }

    public static void error(String arg0, String arg1, IOException arg2)
    {
        throw new UnsupportedOperationException("TraceLog.error is not part of this build");
    }

    public static void metric(String arg0, int arg1, double arg2)
    {
        throw new UnsupportedOperationException("TraceLog.metric is not part of this build");
    }

    public static void error(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("TraceLog.error is not part of this build");
    }

    public static void startTimers()
    {
        throw new UnsupportedOperationException("TraceLog.startTimers is not part of this build");
    }
}
