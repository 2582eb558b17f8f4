/*
 * Pairs an EndpointDiscoveryService with an int kind in final fields set once at construction; no
 * ServiceProcessor method is overridden here.
 */
package handler;

import discovery.EndpointDiscoveryService;

/** The processor of the endpoint discovery service: it holds the service and its kind. */
public class DiscoveryProcessor extends rpc.ServiceProcessor
{
    public final EndpointDiscoveryService service;
    public final int kind;

    public DiscoveryProcessor(EndpointDiscoveryService arg0, int arg1)
    {
        service = arg0;
        kind = arg1;
    }
}
