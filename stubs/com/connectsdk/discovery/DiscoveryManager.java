// Stand-in for Connect SDK's DiscoveryManager (not served): keeps the registered service types and
// their discovery providers, groups the services the providers find into ConnectableDevices (one per
// IP address), lists those passing the capability filters and tells its listeners (main thread).
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.CastDiscoveryProvider;
import com.connectsdk.discovery.provider.TvStandInDiscoveryProvider;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.service.AirPlayService;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.TvStandInService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager implements DiscoveryProviderListener {
    /** Whether services that ask the user to pair (confirm or enter a PIN on the TV) may be used. */
    public enum PairingLevel {
        OFF, PROTECTED, ON
    }

    private static DiscoveryManager instance;
    private final Context context;
    private boolean started;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<Class<? extends DeviceService>, Class<? extends DiscoveryProvider>> deviceClasses = new LinkedHashMap<>();
    private final Map<Class<? extends DiscoveryProvider>, DiscoveryProvider> providers = new LinkedHashMap<>();
    private final Map<String, ConnectableDevice> allDevices = new ConcurrentHashMap<>();
    private final Map<String, ConnectableDevice> compatibleDevices = new ConcurrentHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<CapabilityFilter> capabilityFilters = new CopyOnWriteArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    /** A new Application is a new start of the app (a new process): it gets a new manager. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (instance != null && instance.context == app) return;
        if (instance != null) instance.stop();
        instance = new DiscoveryManager(app);
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new Error("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** Registers the service types this replacement knows, each with its discovery provider. */
    public void registerDefaultDeviceTypes() {
        // Connect SDK's version registers many more service types; this one registers only these
        // three.
        registerDeviceService(CastService.class, CastDiscoveryProvider.class);
        registerDeviceService(AirPlayService.class, ZeroconfDiscoveryProvider.class);
        registerDeviceService(TvStandInService.class, TvStandInDiscoveryProvider.class);
    }

    /** Adds a service type; its provider (built with a Context) starts at once if discovery runs. */
    public synchronized void registerDeviceService(Class<? extends DeviceService> deviceClass, Class<? extends DiscoveryProvider> discoveryClass) {
        deviceClasses.put(deviceClass, discoveryClass);
        if (providers.containsKey(discoveryClass)) return;
        DiscoveryProvider provider;
        try {
            provider = discoveryClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Discovery provider needs a public (Context) constructor: " + discoveryClass, e);
        }
        provider.addListener(this);
        providers.put(discoveryClass, provider);
        if (started) provider.start();
    }

    /** Removes a service type, its provider when no other type uses it, and the services found for it. */
    public synchronized void unregisterDeviceService(Class<? extends DeviceService> deviceClass, Class<? extends DiscoveryProvider> discoveryClass) {
        if (deviceClasses.get(deviceClass) != discoveryClass) return;
        deviceClasses.remove(deviceClass);
        if (!deviceClasses.containsValue(discoveryClass)) {
            DiscoveryProvider provider = providers.remove(discoveryClass);
            if (provider != null) {
                provider.stop();
                provider.removeListener(this);
            }
        }
        for (ConnectableDevice device : new ArrayList<>(allDevices.values())) {
            for (DeviceService service : device.getServices()) {
                if (deviceClass.isInstance(service)) removeService(device, service);
            }
        }
    }

    /** Starts looking for TVs on the network; calling it again while started does nothing. */
    public synchronized void start() {
        if (started) return;
        started = true;
        for (DiscoveryProvider provider : new ArrayList<>(providers.values())) provider.start();
    }

    /** Stops looking; the devices found so far stay listed. */
    public synchronized void stop() {
        if (!started) return;
        started = false;
        for (DiscoveryProvider provider : new ArrayList<>(providers.values())) provider.stop();
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    /** The filters a device must pass (any one of them) to be listed; none lists every device. */
    public List<CapabilityFilter> getCapabilityFilters() {
        return capabilityFilters;
    }

    /** Adds a listener and tells it about the devices already listed. */
    public void addListener(DiscoveryManagerListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        for (ConnectableDevice device : compatibleDevices.values()) {
            mainHandler.post(() -> listener.onDeviceAdded(this, device));
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public Map<String, ConnectableDevice> getCompatibleDevices() {
        return new LinkedHashMap<>(compatibleDevices);
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return new LinkedHashMap<>(allDevices);
    }

    private boolean isCompatible(ConnectableDevice device) {
        if (capabilityFilters.isEmpty()) return true;
        for (CapabilityFilter filter : capabilityFilters) {
            if (filter.matches(device)) return true;
        }
        return false;
    }

    private boolean isRegistered(DeviceService service) {
        for (Class<? extends DeviceService> deviceClass : deviceClasses.keySet()) {
            if (deviceClass.isInstance(service)) return true;
        }
        return false;
    }

    /**
     * Providers here hand over a ready DeviceService; in Connect SDK they report a
     * ServiceDescription, and the manager builds the service from the registered class.
     */
    @Override
    public void onServiceAdded(DiscoveryProvider provider, DeviceService service) {
        synchronized (this) {
            if (!isRegistered(service)) return;
        }
        String ip = service.getIpAddress();
        ConnectableDevice device = allDevices.get(ip);
        if (device == null) {
            device = new ConnectableDevice(ip, service.getFriendlyName(), service.getModelName());
            allDevices.put(ip, device);
        }
        device.addService(service);
        updateCompatibility(device);
    }

    @Override
    public void onServiceRemoved(DiscoveryProvider provider, DeviceService service) {
        ConnectableDevice device = allDevices.get(service.getIpAddress());
        if (device != null) removeService(device, service);
    }

    @Override
    public void onServiceDiscoveryFailed(DiscoveryProvider provider, ServiceCommandError error) {
        for (DiscoveryManagerListener listener : listeners) {
            mainHandler.post(() -> listener.onDiscoveryFailed(this, error));
        }
    }

    private void removeService(ConnectableDevice device, DeviceService service) {
        device.removeService(service);
        if (device.getServices().isEmpty()) {
            allDevices.remove(device.getIpAddress());
            if (compatibleDevices.remove(device.getIpAddress()) != null) {
                for (DiscoveryManagerListener listener : listeners) {
                    mainHandler.post(() -> listener.onDeviceRemoved(this, device));
                }
            }
        } else {
            updateCompatibility(device);
        }
    }

    private void updateCompatibility(ConnectableDevice device) {
        String ip = device.getIpAddress();
        boolean listed = compatibleDevices.containsKey(ip);
        if (isCompatible(device)) {
            compatibleDevices.put(ip, device);
            for (DiscoveryManagerListener listener : listeners) {
                if (listed) mainHandler.post(() -> listener.onDeviceUpdated(this, device));
                else mainHandler.post(() -> listener.onDeviceAdded(this, device));
            }
        } else if (listed) {
            compatibleDevices.remove(ip);
            for (DiscoveryManagerListener listener : listeners) {
                mainHandler.post(() -> listener.onDeviceRemoved(this, device));
            }
        }
    }
}
