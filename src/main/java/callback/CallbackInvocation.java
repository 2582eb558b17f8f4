package callback;

import app.device.CallbackInfo;
import discovery.CallbackEvent;
import discovery.EndpointDiscoveryService;
import filter.ServiceFilter;
import java.util.List;

/** One call to a discovery callback: the event, the callback reached (with its device refreshed), the filter matched, the services and the callback as registered. */
public class CallbackInvocation
{
    public final EndpointDiscoveryService service;
    public final CallbackEvent event;
    public final CallbackInfo target;
    public final ServiceFilter filter;
    public final List services;
    public final CallbackInfo callback;

    public CallbackInvocation(EndpointDiscoveryService arg0, CallbackEvent arg1, CallbackInfo arg2, ServiceFilter arg3, List arg4, CallbackInfo arg5)
    {
        this.service = arg0;
        this.event = arg1;
        this.target = arg2;
        this.filter = arg3;
        this.services = arg4;
        this.callback = arg5;
    }
}
