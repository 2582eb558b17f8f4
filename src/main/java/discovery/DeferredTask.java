package discovery;

import app.device.CallbackInfo;
import filter.ServiceFilter;
import java.util.ArrayList;

public class DeferredTask
{

    public DeferredTask(EndpointDiscoveryService arg0, CallbackInfo arg1, ServiceFilter arg2, ArrayList arg3)
    {
        throw new UnsupportedOperationException("DeferredTask(EndpointDiscoveryService, CallbackInfo, ServiceFilter, ArrayList) is not part of this build");
    }
}
