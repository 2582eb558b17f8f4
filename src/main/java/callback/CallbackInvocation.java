/*
 * Carries what is needed to notify one remote discovery callback. send gets the connected client
 * and passes on either a search-complete notice or one serviceAdded per match. setTimeout handles
 * failures to connect, and removes the registered callback for one code only.
 */
package callback;

import app.device.CallbackInfo;
import discovery.CallbackEvent;
import discovery.EndpointDiscoveryService;
import filter.ServiceFilter;
import java.util.List;

/** One call to a discovery callback: the event, the callback reached (with its device refreshed), the filter matched, the services and the callback as registered. */
public class CallbackInvocation implements transport.ResultCallback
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

    /** Tells the connected discovery callback of the event: each matched service, or the search done for the filter's sid. */
    public void send(Object result) throws org.apache.thrift.TException
    {
        app.device.DiscoveryService client = (app.device.DiscoveryService) result;
        // A refresh-complete event reports only the filter's sid and sends no services, even when
        // the list has some.
        if (event == CallbackEvent.REFRESH_COMPLETE) {
            client.searchComplete(filter.getSid());
            return;
        }
        // A null list counts as empty, so nothing is sent; each element must be a FilteredService
        // or the cast fails.
        for (Object matched : services == null ? java.util.Collections.emptyList() : services) {
            device.FilteredService found = (device.FilteredService) matched;
            client.serviceAdded(found.device, found.service, null);
        }
    }

    /** A callback that can no longer be reached (1006) is dropped from the filter, as registered. */
    public void setTimeout(int ms)
    {
        transport.LogFacade.error("EndpointDiscoveryService", "Failed to connect to service updated callback: " + ms, null);
        // Every failure is logged, but only 1006 unregisters; the removal uses the callback as
        // registered, not the target.
        if (ms == 1006) {
            service.removeCallback(filter, callback);
        }
    }
}
