package app.util;

public class Logger2
{

    public static String deviceUuid()
    {
        throw new UnsupportedOperationException("Logger2.deviceUuid is not part of this build");
    }
}
