package app.server;

public class ServerListener extends transport.ListenerTask
{
    public String channelName;
    public WPServer server;
    public app.proxy.ServerTransport serverTransport;
    public String serviceId;

    public ServerListener(WPServer server, app.proxy.ServerTransport serverTransport, String serviceId, String channelName)
    {
        super(serviceId + "_" + channelName, null);
        this.server = server;
        this.serverTransport = serverTransport;
        this.serviceId = serviceId;
        this.channelName = channelName;
    }

    public void refresh()
    {
        throw new UnsupportedOperationException("ServerListener.refresh is not part of this build");
    }

    public void stop()
    {
        throw new UnsupportedOperationException("ServerListener.stop is not part of this build");
    }
}
