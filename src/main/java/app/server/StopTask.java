package app.server;

public class StopTask
{

    public StopTask(WPServer arg0, long arg1, long arg2)
    {
        throw new UnsupportedOperationException("StopTask(WPServer, long, long) is not part of this build");
    }
}
