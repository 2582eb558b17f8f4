/*
 * The base class for explorers. initialize hands an explorer the store and the registrar, network
 * changes arrive through onNetworkStateChanged, and stop ends its work. Two ids name the explorer
 * and its transport.
 */
package discovery;

import store.RegistryStore;
import transport.NetworkState;

/** An explorer: finds devices on one transport and reports them to the registrar. */
public abstract class AbstractExplorer
{
    public abstract void onNetworkStateChanged(NetworkState state);

    public abstract String getExplorerId();

    public abstract void initialize(RegistryStore store, RegistrarService registrar);

    public abstract String getTransportId();

    public abstract void stop();
}
