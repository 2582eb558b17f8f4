// Stand-in for Connect SDK: one way of talking to a device (one protocol); a ConnectableDevice holds
// one or more of them. A service talking to a real device extends this class.
package com.connectsdk.service;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DeviceService {
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    /** How a service reports its state to the device holding it. */
    public interface DeviceServiceListener {
        void onConnectionSuccess(DeviceService service);

        void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed);

        void onDisconnect(DeviceService service, Error error);

        void onConnectionFailure(DeviceService service, ServiceCommandError error);

        void onPairingRequired(DeviceService service, PairingType pairingType, Object pairingData);
    }

    protected final String serviceName;
    protected final String ipAddress;
    protected final String friendlyName;
    protected final String modelName;
    protected final List<String> capabilities = new ArrayList<>();
    protected DeviceServiceListener listener;
    protected PairingType pairingType = PairingType.NONE;

    /**
     * Connect SDK builds a service from a ServiceDescription and a ServiceConfig; here the name,
     * address and model come in as plain strings.
     */
    protected DeviceService(String serviceName, String ipAddress, String friendlyName, String modelName) {
        this.serviceName = serviceName;
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    public String getServiceName() {
        return serviceName;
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

    public void setListener(DeviceServiceListener listener) {
        this.listener = listener;
    }

    public synchronized List<String> getCapabilities() {
        return Collections.unmodifiableList(new ArrayList<>(capabilities));
    }

    public synchronized boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }

    /** Replaces the capability list and tells the listener what was added and removed. */
    protected void setCapabilities(List<String> newCapabilities) {
        List<String> added = new ArrayList<>();
        List<String> removed;
        synchronized (this) {
            removed = new ArrayList<>(capabilities);
            removed.removeAll(newCapabilities);
            for (String capability : newCapabilities) {
                if (!capabilities.contains(capability)) added.add(capability);
            }
            capabilities.clear();
            capabilities.addAll(newCapabilities);
        }
        // The listener is called on the calling thread, and only when something changed; Connect
        // SDK posts this call to the main thread.
        if (listener != null && (!added.isEmpty() || !removed.isEmpty())) {
            listener.onCapabilitiesUpdated(this, added, removed);
        }
    }

    /** This service as the given capability interface, or null when it doesn't offer it. */
    public <T> T getAPI(Class<T> clazz) {
        return clazz.isInstance(this) ? clazz.cast(this) : null;
    }

    public PairingType getPairingType() {
        return pairingType;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType == null ? PairingType.NONE : pairingType;
    }

    /** Opens the connection; reports onConnectionSuccess, onPairingRequired or onConnectionFailure. */
    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    /** Sends the key shown on the device after onPairingRequired asked for one. */
    public abstract void sendPairingKey(String pairingKey);

    /** Closes the app or media a launch session of this service opened. */
    public abstract void closeLaunchSession(LaunchSession launchSession, ResponseListener<Object> listener);
}
