package display;

public class DisplayLog
{

    public void warning(String arg0)
    {
        throw new UnsupportedOperationException("DisplayLog.warning is not part of this build");
    }

    public void info(String arg0)
    {
        throw new UnsupportedOperationException("DisplayLog.info is not part of this build");
    }
}
