package discovery;

import transport.NetworkPreference;

public class DiscoveryListener
{

    public void onNetworkEvent(NetworkPreference networkPreference)
    {
        throw new UnsupportedOperationException("DiscoveryListener.onNetworkEvent is not part of this build");
    }
}
