package app.util;

public class Logger2
{

    public static Object deviceUuid()
    {
        throw new UnsupportedOperationException("Logger2.deviceUuid is not part of this build");
    }
}
