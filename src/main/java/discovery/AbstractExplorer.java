package discovery;

import store.RegistryStore;
import transport.NetworkState;

public class AbstractExplorer
{

    public void onNetworkStateChanged(NetworkState state)
    {
        throw new UnsupportedOperationException("AbstractExplorer.onNetworkStateChanged is not part of this build");
    }

    public String getExplorerId()
    {
        throw new UnsupportedOperationException("AbstractExplorer.getExplorerId is not part of this build");
    }

    public void initialize(RegistryStore store, RegistrarService registrar)
    {
        throw new UnsupportedOperationException("AbstractExplorer.initialize is not part of this build");
    }

    public String getTransportId()
    {
        throw new UnsupportedOperationException("AbstractExplorer.getTransportId is not part of this build");
    }

    public void stop()
    {
        throw new UnsupportedOperationException("AbstractExplorer.stop is not part of this build");
    }
}
