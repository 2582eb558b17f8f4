package discovery;

import app.mdns.JmdnsDiscoveryManager;

public class ExplorerCallback
{

    public ExplorerCallback(DiscoverableService arg0, int arg1)
    {
        throw new UnsupportedOperationException("ExplorerCallback(DiscoverableService, int) is not part of this build");
    }

    public ExplorerCallback(JmdnsDiscoveryManager arg0, int arg1)
    {
        throw new UnsupportedOperationException("ExplorerCallback(JmdnsDiscoveryManager, int) is not part of this build");
    }
}
