/*
 * Discovery helpers. The class draws one random device uuid per process, reuses services the store
 * already caches under a device's announced hash, and offers a service exchange that only logs a
 * warning and returns null. Subclasses may override onNetworkEvent, which by default just logs the
 * new preference.
 */
package discovery;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import core.DiscoveryManager;
import core.DiscoveryStore;
import core.JmdnsExplorer;
import transport.LogFacade;
import transport.NetworkPreference;

public class DiscoveryListener
{

    /** A network change; a listener that does not override this only logs it. */
    public void onNetworkEvent(NetworkPreference networkPreference)
    {
        LogFacade.debug("DiscoveryListener", "onNetworkEvent " + networkPreference, null);
    }

    /** This process's device uuid, so the device never discovers itself. */
    private static final String LOCAL_DEVICE_UUID = UUID.randomUUID().toString();

    /**
     * The uuid is drawn once when the class loads, so every call in the same process returns the
     * same value.
     */
    public static String getLocalDeviceUuid()
    {
        return LOCAL_DEVICE_UUID;
    }

    public static String callbackToString(DeviceCallback callback)
    {
        return String.valueOf(callback);
    }

    /**
     * Asks the device for its services over the given channel. The WhisperLink service exchange is
     * not part of this stand-in, so no services are learned this way.
     */
    public static DeviceServices exchangeServices(Device device, DiscoveryManager manager, String channel, JmdnsExplorer explorer,
            DiscoveryStore store)
    {
        LogFacade.warn("DiscoveryListener", "Service exchange is not available; skipping device " + device.uuid, null);
        // This is the only result here, so every caller must handle a null DeviceServices.
        return null;
    }

    /** The services the store already holds under the device's announced hash, or null when unknown. */
    public static DeviceServices findServicesByHash(Device device, String hash, DiscoveryStore store, DiscoveryManager manager,
            JmdnsExplorer explorer, boolean storeDevice)
    {
        // A null hash or a null store leaves nothing to look up, and the store is not touched.
        if (hash == null || store == null) {
            return null;
        }
        List services = store.getServices(hash);
        if (services == null) {
            return null;
        }
        // The device is stored only on a cache hit, because a miss has already returned null
        // above.
        if (storeDevice) {
            store.putDevice(device);
        }
        // The service list is copied into a new ArrayList, so later changes to the store's list
        // never reach the result.
        return new DeviceServices(device, new ArrayList(services));
    }
}
