package logging;

import com.amazon.whisperlink.exception.WPTException;
import org.apache.thrift.transport.TTransportException;

public class Log
{

    public static void debug(String arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("Log.debug is not part of this build");
    }

    public static void error(String arg0, String arg1, WPTException arg2)
    {
        throw new UnsupportedOperationException("Log.error is not part of this build");
    }

    public static void error(String arg0, String arg1, TTransportException arg2)
    {
        throw new UnsupportedOperationException("Log.error is not part of this build");
    }

    public static void debug(String arg0, String arg1, Exception arg2)
    {
        throw new UnsupportedOperationException("Log.debug is not part of this build");
    }
}
