package app.server;

public class ServerListener extends transport.Task2
{
    public String channelName;

    public void refresh()
    {
        throw new UnsupportedOperationException("ServerListener.refresh is not part of this build");
    }

    public void stop()
    {
        throw new UnsupportedOperationException("ServerListener.stop is not part of this build");
    }
}
