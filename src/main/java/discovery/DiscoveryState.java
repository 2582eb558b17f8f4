package discovery;

import app.dispatch.DispatchTable;

public class DiscoveryState
{
    public DispatchTable dispatchTable;
    public java.util.Map serviceStore;
    public java.util.Map serviceMap;
}
