package callback;

import app.device.CallbackInfo;
import discovery.CallbackEvent;
import discovery.EndpointDiscoveryService;
import filter.ServiceFilter;
import java.util.List;

public class CallbackInvocation
{

    public CallbackInvocation(EndpointDiscoveryService arg0, CallbackEvent arg1, CallbackInfo arg2, ServiceFilter arg3, List arg4, CallbackInfo arg5)
    {
        throw new UnsupportedOperationException("CallbackInvocation(EndpointDiscoveryService, CallbackEvent, CallbackInfo, ServiceFilter, List, CallbackInfo) is not part of this build");
    }
}
