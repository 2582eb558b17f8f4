package discovery;

import app.dispatch.DispatchTable;

public class DiscoveryState
{
    public DispatchTable dispatchTable;
    public Object serviceStore;
    public Object serviceMap;
}
