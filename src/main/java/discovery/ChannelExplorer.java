/*
 * Explorer with fixed transport and explorer ids, both given at construction. initialize keeps the
 * store and registrar, and stop hands them, with this explorer, to the shared stopExplorer helper.
 * A lost connection triggers stop.
 */
package discovery;

import device.RegistrarApi;
import store.RegistryStore;
import transport.NetworkState;
import whisperlink.WhisperLinkUtil;

import java.util.HashMap;

public final class ChannelExplorer extends AbstractExplorer {
    // Maps a channel name to its service id
    public static final HashMap channelServices = new HashMap();
    public DeviceStore store;
    public RegistrarApi registrar;
    public final String transportId;
    public final String explorerId;

    static {
        channelServices.put("inet", "icinet");
        channelServices.put("cloud", "ictcomm");
    }

    public ChannelExplorer(String transportId, String explorerId) {
        this.transportId = transportId;
        this.explorerId = explorerId;
    }

    @Override
    public final void onNetworkStateChanged(NetworkState state) {
        // Only a disconnect acts; a connected state changes nothing.
        if (!state.connected) {
            stop();
        }
    }

    @Override
    public final String getExplorerId() {
        return explorerId;
    }

    @Override
    public final void initialize(RegistryStore store, RegistrarService registrar) {
        this.store = store;
        this.registrar = registrar;
    }

    @Override
    public final String getTransportId() {
        return transportId;
    }

    @Override
    public final void stop() {
        // If initialize has not run yet, the store and registrar passed here are still null.
        WhisperLinkUtil.stopExplorer(this, store, registrar);
    }
}
