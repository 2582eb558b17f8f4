/*
 * Holds registry state for services and callbacks: raw maps of registered services, callbacks and
 * running transports by sid; the devices that discovery has seen; and per-device service lists and
 * descriptions. onServicesUpdated updates discoveryStore and servicesByDevice together under this
 * object's lock. The deregister methods remove a sid from runningServices before dropping it from
 * its own map. The raw maps are assigned from outside, so they must be set before any lookup or
 * removal.
 */
package registry;

import org.apache.thrift.transport.TTransport;

import app.device.ServiceInfo;

public class ServiceRegistry
{
    public java.util.Map services;
    public java.util.Map callbacks;
    public java.util.Map runningServices;
    public java.util.List startingServices;
    public Descriptions descriptions;
    /** Devices and service hashes discovery has seen. */
    public core.DiscoveryStore discoveryStore = new core.DiscoveryStore();
    /** The registry told about service updates (a ServiceRegistry). */
    public Object callbackRegistry;
    /** The latest services of each device, by uuid. */
    public final java.util.Map<String, discovery.DeviceServices> servicesByDevice = new java.util.HashMap<>();

    /** Records a device's new service list, as found by the explorer. */
    public synchronized void onServicesUpdated(core.JmdnsExplorer explorer, discovery.DeviceServices services)
    {
        // The device goes into the discovery store first. Its new list then replaces any earlier
        // one under the same uuid, and both steps happen under one lock.
        discoveryStore.putDevice(services.device);
        servicesByDevice.put(services.device.uuid, services);
    }

    /** Service descriptions known per device uuid, by service id. */
    public static class Descriptions
    {
        public final java.util.Map<String, java.util.Map<String, ServiceInfo>> byDevice = new java.util.HashMap<>();

        public synchronized ServiceInfo find(String deviceUuid, String sid)
        {
            java.util.Map<String, ServiceInfo> services = byDevice.get(deviceUuid);
            // An unknown device and an unknown sid both give null, so a caller cannot tell which
            // one was missing.
            return services == null ? null : services.get(sid);
        }
    }

    /** The address each caller device last connected from. */
    public final java.util.Map<Object, Object> connectionSources = new java.util.HashMap<>();

    public synchronized void updateConnectionSource(Object sourceAddress, Object callerDevice)
    {
        // Keyed by caller device, so each new connection overwrites that device's previous source
        // address.
        connectionSources.put(callerDevice, sourceAddress);
    }

    /** The transport to the running service or callback sid, or null when it is not running. */
    public TTransport getRunningTransport(String sid)
    {
        return (TTransport) runningServices.get(sid);
    }

    public Object deregisterCallback(String sid)
    {
        // The sid leaves runningServices even when no callback was registered under it. The return
        // value is the removed callback, or null.
        runningServices.remove(sid);
        return callbacks.remove(sid);
    }

    public void deregisterService(ServiceInfo service)
    {
        // Removal is keyed on the description's sid alone, so any entry under that sid goes, even
        // one made from a different description object.
        runningServices.remove(service.sid);
        services.remove(service.sid);
    }
}
