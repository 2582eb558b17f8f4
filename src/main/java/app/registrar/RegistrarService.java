package app.registrar;

import discovery.DiscoveryState;

public class RegistrarService
{
    public Object state;
    public static int generation;

    public static RegistrarService getInstance()
    {
        throw new UnsupportedOperationException("RegistrarService.getInstance is not part of this build");
    }

    public DiscoveryState getState()
    {
        throw new UnsupportedOperationException("RegistrarService.getState is not part of this build");
    }

    public Object getHostId()
    {
        throw new UnsupportedOperationException("RegistrarService.getHostId is not part of this build");
    }
}
