package handler;

import discovery.EndpointDiscoveryService;

public class DiscoveryProcessor extends rpc.ServiceProcessor
{

    public DiscoveryProcessor(EndpointDiscoveryService arg0, int arg1)
    {
        throw new UnsupportedOperationException("DiscoveryProcessor(EndpointDiscoveryService, int) is not part of this build");
    }
}
