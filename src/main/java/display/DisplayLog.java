package display;

public class DisplayLog
{

    public static void warning(String arg0)
    {
        throw new UnsupportedOperationException("DisplayLog.warning is not part of this build");
    }

    public static void info(String arg0)
    {
        throw new UnsupportedOperationException("DisplayLog.info is not part of this build");
    }
}
