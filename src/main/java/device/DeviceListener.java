/*
 * Four notifications, keyed either by explorer id or by device, service and route.
 * RegistrarCallback forwards each of its calls to one of them.
 */
package device;

import app.device.DeviceInfo;
import app.device.ServiceInfo;

/**
 * Told by the registrar as services appear and routes disappear, and when a discovery or a search
 * completes.
 */
public interface DeviceListener {
    void onDiscoveryComplete(String explorerId);

    void onSearchComplete(String explorerId);

    void onServiceAdded(DeviceInfo deviceInfo, ServiceInfo serviceInfo, String route);

    void onRouteRemoved(DeviceInfo deviceInfo, ServiceInfo serviceInfo, String route);
}
