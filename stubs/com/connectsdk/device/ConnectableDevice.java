// Stand-in for Connect SDK: one device found on the network (a TV), holding the services that talk to
// it and the listeners told about its connection. Listeners are called on the main thread.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.DeviceServiceListener {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String id = UUID.randomUUID().toString();
    private final String ipAddress;
    private String friendlyName;
    private String modelName;
    private final Map<String, DeviceService> services = new ConcurrentHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    public boolean isConnecting;
    // Set once listeners were told the device is ready; cleared when they are told it disconnected.
    private boolean ready;
    private boolean disconnecting;

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    /** The id of the device's first service (e.g. "DIAL"); null when it has none. */
    public String getServiceId() {
        for (DeviceService service : services.values()) return service.getServiceName();
        return null;
    }

    public Collection<DeviceService> getServices() {
        return new ArrayList<>(services.values());
    }

    public void addService(DeviceService service) {
        services.put(service.getServiceName(), service);
        service.setListener(this);
        if (friendlyName == null) friendlyName = service.getFriendlyName();
        if (modelName == null) modelName = service.getModelName();
    }

    public void removeService(DeviceService service) {
        if (services.remove(service.getServiceName(), service)) service.setListener(null);
    }

    /** The names of the services, comma separated; null when the device has none. */
    public String getConnectedServiceNames() {
        if (services.isEmpty()) return null;
        StringBuilder names = new StringBuilder();
        for (DeviceService service : services.values()) {
            if (names.length() > 0) names.append(", ");
            names.append(service.getServiceName());
        }
        return names.toString();
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Connects every service; onDeviceReady follows once all of them are connected. */
    public void connect() {
        if (services.isEmpty()) {
            notifyConnectionFailed(new ServiceCommandError("device has no service"));
            return;
        }
        isConnecting = true;
        if (isConnected()) {
            isConnecting = false;
            notifyReady();
            return;
        }
        for (DeviceService service : services.values()) {
            if (!service.isConnected()) service.connect();
        }
    }

    /** Disconnects every service; listeners hear onDeviceDisconnected once. */
    public void disconnect() {
        isConnecting = false;
        disconnecting = true;
        try {
            for (DeviceService service : services.values()) {
                if (service.isConnected()) service.disconnect();
            }
        } finally {
            disconnecting = false;
        }
        ready = false;
        notifyDisconnected();
    }

    /** Connected when every service is. */
    public boolean isConnected() {
        // With no services this stub answers false, while Connect SDK counts services that need no
        // connection as connected and answers whether that count reaches the number of services,
        // which gives true for a device with none.
        if (services.isEmpty()) return false;
        for (DeviceService service : services.values()) {
            if (!service.isConnected()) return false;
        }
        return true;
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        for (DeviceService service : services.values()) service.setPairingType(pairingType);
    }

    public void sendPairingKey(String pairingKey) {
        for (DeviceService service : services.values()) service.sendPairingKey(pairingKey);
    }

    public boolean hasCapability(String capability) {
        for (DeviceService service : services.values()) {
            if (service.hasCapability(capability)) return true;
        }
        return false;
    }

    public boolean hasCapabilities(String... capabilities) {
        for (String capability : capabilities) {
            if (!hasCapability(capability)) return false;
        }
        return true;
    }

    /** The first service offering the capability interface, or null. */
    public <T> T getCapability(Class<T> controllerClass) {
        // This stub answers the first service in map order that offers the interface, while
        // Connect SDK compares the priority level each service gives for it and answers the
        // highest.
        for (DeviceService service : services.values()) {
            T api = service.getAPI(controllerClass);
            if (api != null) return api;
        }
        return null;
    }

    private void notifyReady() {
        ready = true;
        for (ConnectableDeviceListener listener : listeners) {
            mainHandler.post(() -> listener.onDeviceReady(this));
        }
    }

    private void notifyDisconnected() {
        for (ConnectableDeviceListener listener : listeners) {
            mainHandler.post(() -> listener.onDeviceDisconnected(this));
        }
    }

    private void notifyConnectionFailed(ServiceCommandError error) {
        for (ConnectableDeviceListener listener : listeners) {
            mainHandler.post(() -> listener.onConnectionFailed(this, error));
        }
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        if (isConnecting && isConnected()) {
            isConnecting = false;
            notifyReady();
        }
    }

    @Override
    public void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed) {
        for (ConnectableDeviceListener listener : listeners) {
            mainHandler.post(() -> listener.onCapabilityUpdated(this, added, removed));
        }
    }

    @Override
    public void onDisconnect(DeviceService service, Error error) {
        // A disconnect the device asked for is reported once by disconnect() itself.
        if (disconnecting || !ready) return;
        ready = false;
        isConnecting = false;
        notifyDisconnected();
    }

    @Override
    public void onConnectionFailure(DeviceService service, ServiceCommandError error) {
        isConnecting = false;
        notifyConnectionFailed(error);
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType, Object pairingData) {
        for (ConnectableDeviceListener listener : listeners) {
            mainHandler.post(() -> listener.onPairingRequired(this, service, pairingType));
        }
    }

    @Override
    public String toString() {
        return "ConnectableDevice{" + friendlyName + " @ " + ipAddress + ", services=" + getConnectedServiceNames() + "}";
    }
}
