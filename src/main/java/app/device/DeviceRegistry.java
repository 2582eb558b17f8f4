/*
 * Declares the full set of registrar operations as plain Java calls, so callers work with
 * ServiceInfo, DeviceInfo and raw lists rather than Thrift structs. The interface fixes only names
 * and parameter types. The untyped List and ArrayList parameters leave the element types to each
 * implementation.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The registrar calls a client makes on the device registry: devices, sessions, services and
 * settings. DataExporterStore sends each one to the remote registry over Thrift.
 */
public interface DeviceRegistry
{
    void insertSessionItems(ServiceInfo scope, List items);
    void setItems(int sequence, List keys, boolean bidirectional);
    void removeSession(ServiceInfo scope);
    void removeSessionItems(ServiceInfo scope, List items);
    void addSession(ServiceInfo scope);
    void deleteItems(List devices);
    void clear();
    void removeDevice(TransportProvider device);
    List getDevicesFor(DeviceInfo device);
    void addDevices(ArrayList devices);
    void updateSessionItems(ServiceInfo scope, List items, boolean enabled);
    ConnectionInfo findSession(String deviceId);
    void updateDevice(TransportProvider device);
    /**
     * Takes a DeviceFilterArgs, which holds the device, the sid and the optional filterEnabled
     * flag.
     */
    ArrayList findDevices(DeviceFilterArgs args);
    ArrayList getSessionIds();
    ArrayList getDeviceNames();
    DeviceInfo getDevice(String uniqueId);
    void registerDevice(TransportProvider device);
    void removeDeviceById(String deviceId);
    ServiceInfo mergeSession(ServiceInfo caller, List targets);
    TransportProvider createDevice(String deviceId, String serviceName, int port, short portIndex, int identifier);
    ConnectionInfo getSession(String deviceId);
    String getSetting(String id);
    ArrayList getDeviceIds();
    ArrayList getFilteredServices(DeviceFilterArgs deviceFilter);
    ArrayList getSessionNames();
}
