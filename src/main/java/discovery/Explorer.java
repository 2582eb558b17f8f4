/*
 * Operations every explorer offers: setup with a store and registrar, discovery and search
 * control, network reactions, reset, stop, and its ids.
 */
package discovery;

import store.RegistryStore;
import transport.NetworkState;

public interface Explorer {
    void onNetworkStateChanged(NetworkState state);

    void search();

    String getExplorerId();

    void stopSearch();

    void enableDiscovery();

    void initialize(RegistryStore store, RegistrarService registrar);

    void disableDiscovery();

    void refresh();

    String getTransportId();

    void reset();

    void stop();
}
