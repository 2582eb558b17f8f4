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
            return services == null ? null : services.get(sid);
        }
    }

    public void updateConnectionSource(Object arg0, Object arg1)
    {
        throw new UnsupportedOperationException("ServiceRegistry.updateConnectionSource is not part of this build");
    }

    public TTransport getRunningTransport(String arg0)
    {
        throw new UnsupportedOperationException("ServiceRegistry.getRunningTransport is not part of this build");
    }

    public Object deregisterCallback(String arg0)
    {
        throw new UnsupportedOperationException("ServiceRegistry.deregisterCallback is not part of this build");
    }

    public void deregisterService(ServiceInfo arg0)
    {
        throw new UnsupportedOperationException("ServiceRegistry.deregisterService is not part of this build");
    }
}
