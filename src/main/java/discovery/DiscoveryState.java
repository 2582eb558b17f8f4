package discovery;

import app.device.ServiceInfo;
import java.util.List;

import app.dispatch.DispatchTable;

public class DiscoveryState
{
    public DispatchTable dispatchTable;
    public java.util.Map serviceStore;
    public java.util.Map serviceMap;

    public void registerItems(List<String> arg0, ServiceInfo arg1, Object arg2)
    {
        throw new UnsupportedOperationException("DiscoveryState.registerItems is not part of this build");
    }
}
