package log;

public class Logger
{

    public static void warn(String arg0, String arg1, Throwable arg2)
    {
        throw new UnsupportedOperationException("Logger.warn is not part of this build");
    }
}
