/*
 * Keeps WhisperLink discovery state in one class whose untyped fields are reused by role. As an
 * endpoint store it merges explorer results into per-device routes and services, and returns
 * change updates or copied snapshots. As a callback connection cache it maps each callback key to
 * a connection cache and to the callback itself, and runs connection tasks on that callback's
 * executor. In kind 28 it is the result handler that reports a removed local service to a
 * connected callback client, or logs the failure.
 */
package android.support.v4.media.session;

import app.device.CallbackInfo;
import app.device.DeviceInfo;
import app.device.DiscoveryService;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import app.device.WhisperLinkAdapter;
import discovery.CallbackConnectionCache;
import discovery.CallbackData;
import discovery.ConnectionTask;
import discovery.RegistrarService;
import discovery.ServiceEntry;
import discovery.ServiceUpdate;
import discovery.TransportEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import transport.LogFacade;
import transport.ResultCallback;

/**
 * Three WhisperLink roles, as its callers lay out the fields:
 * the endpoint store (v_2(): b the devices by uuid, c and d plain locks, services the services
 * seen per device); the callback connection cache (b a ReadWriteLock, c the per-callback caches
 * by key, d the callbacks by key); and kind 28, the "service removed" call sent to every
 * callback when a local service is deregistered.
 */
public class v_2 implements transport.ResultCallback
{
    public Object b;
    public Object c;
    public Object d;
    /**
     * For each device uuid, the services seen, by sid. It has no lock of its own: N writes it
     * while holding d and c, and t, S and summary read it while holding c.
     */
    public final Map<String, Map<String, ServiceInfo>> services = new HashMap<>();
    public final int kind;
    /**
     * Only the four-argument constructor sets these; v_2() leaves them null. send and setTimeout
     * read device and entry.
     */
    public final RegistrarService registrar;
    public final DeviceInfo device;
    public final ServiceEntry entry;

    /** Endpoint store: c guards the devices, d the records; both are plain locks. */
    public v_2()
    {
        // Chaining assigns the final fields first, with kind 0 and null registrar, device and
        // entry.
        this(null, null, null, 0);
        this.b = new HashMap<String, TransportEntry>();
        this.c = new Object();
        this.d = new Object();
    }

    public v_2(RegistrarService arg0, DeviceInfo arg1, ServiceEntry arg2, int arg3)
    {
        this.registrar = arg0;
        this.device = arg1;
        this.entry = arg2;
        this.kind = arg3;
    }

    // ---- endpoint store ----

    /** Merges an explorer's records: new devices and routes, and services not seen before. */
    public ArrayList N(discovery.DiscoverableService arg0, ArrayList arg1)
    {
        ArrayList updates = new ArrayList();
        // Locks are taken d first, then c. t and S take only c, so no method here takes the two in
        // the opposite order.
        synchronized (d) {
            synchronized (c) {
                for (ServiceSummary summary : (List<ServiceSummary>) arg1) {
                    String uuid = summary.device.uuid;
                    TransportEntry known = ((Map<String, TransportEntry>) b).get(uuid);
                    ServiceUpdate update = new ServiceUpdate();
                    // A new device is stored as a copy and always reported as updated. Its routes
                    // come from that copy, so no merge is needed.
                    if (known == null) {
                        known = new TransportEntry(new DeviceInfo(summary.device));
                        ((Map<String, TransportEntry>) b).put(uuid, known);
                        update.deviceUpdated = true;
                    } else if (summary.device.routes != null) {
                        // A known device keeps its routes and gains new names; a route name
                        // already present is overwritten silently. For example, with known routes
                        // {wifi} and incoming {wifi, bt}, only the put for bt returns null, which
                        // sets deviceUpdated.
                        if (known.device.routes == null) {
                            known.device.routes = new HashMap<>();
                        }
                        for (Map.Entry route : summary.device.routes.entrySet()) {
                            if (known.device.routes.put((String) route.getKey(), (app.device.Route) route.getValue()) == null) {
                                update.deviceUpdated = true;
                            }
                        }
                    }
                    Map<String, ServiceInfo> deviceServices = services.computeIfAbsent(uuid, k -> new HashMap<>());
                    if (summary.services != null) {
                        for (ServiceInfo service : (List<ServiceInfo>) summary.services) {
                            // Services follow the same rule: a sid seen before is replaced but not
                            // reported. Known {s1} and incoming {s1, s2} give addedServices {s2}.
                            if (deviceServices.put(service.sid, service) == null) {
                                if (update.addedServices == null) {
                                    update.addedServices = new HashMap();
                                }
                                update.addedServices.put(service.sid, service);
                            }
                        }
                    }
                    // A record that changes nothing produces no update. When there is an update,
                    // it carries the device's full service list, not only the added services.
                    if (update.deviceUpdated || update.addedServices != null) {
                        update.deviceServices = summary(known);
                        updates.add(update);
                    }
                }
            }
        }
        return updates;
    }

    /** Every device holding the service sid, with that service. */
    public java.util.ArrayList t(String arg0)
    {
        ArrayList result = new ArrayList();
        synchronized (c) {
            // Each match is a fresh summary holding only the matching service. An unknown sid
            // gives an empty list.
            for (TransportEntry known : ((Map<String, TransportEntry>) b).values()) {
                Map<String, ServiceInfo> deviceServices = services.get(known.device.uuid);
                if (deviceServices != null && deviceServices.containsKey(arg0)) {
                    ServiceSummary summary = m(known);
                    summary.services.add(deviceServices.get(arg0));
                    result.add(summary);
                }
            }
        }
        return result;
    }

    /** The whole store, one update per device, as copies. */
    public java.util.ArrayList S()
    {
        ArrayList updates = new ArrayList();
        synchronized (c) {
            for (TransportEntry known : ((Map<String, TransportEntry>) b).values()) {
                ServiceUpdate update = new ServiceUpdate();
                // Every device is marked updated, so a receiver can treat the snapshot as the full
                // state.
                update.deviceUpdated = true;
                update.deviceServices = summary(known);
                updates.add(update);
            }
        }
        return updates;
    }

    private ServiceSummary summary(TransportEntry known)
    {
        ServiceSummary summary = m(known);
        Map<String, ServiceInfo> deviceServices = services.get(known.device.uuid);
        if (deviceServices != null) {
            summary.services.addAll(deviceServices.values());
        }
        return summary;
    }

    /** A copy of the entry's device, with an empty service list for the caller to fill. */
    public static app.device.ServiceSummary m(discovery.TransportEntry arg0)
    {
        ServiceSummary summary = new ServiceSummary();
        summary.device = new DeviceInfo(arg0.device);
        summary.services = new ArrayList();
        return summary;
    }

    // ---- callback connection cache ----

    private static String key(CallbackInfo callback)
    {
        // For example, sid svc on device abc gives svc_abc, so one callback service on two devices
        // makes two entries.
        return callback.callbackService.sid + "_" + callback.device.uuid;
    }

    /** Registers a callback with its own connection and single-thread executor. */
    public void g(CallbackInfo arg0, Object arg1, Class arg2)
    {
        // Incomplete callbacks are rejected before locking, because key needs both the service and
        // the device.
        if (arg0 == null || arg0.callbackService == null || arg0.device == null) {
            throw new IllegalArgumentException("callback has no service or device");
        }
        ((ReadWriteLock) b).writeLock().lock();
        try {
            String key = key(arg0);
            // Dropping any entry under the same key first closes its old connection before the new
            // one is stored. W takes the write lock again while this method holds it, so b must be
            // a reentrant lock.
            W(key);
            ((Map) c).put(key, new CallbackConnectionCache(arg0, new WhisperLinkAdapter(1)));
            ((Map) d).put(key, arg0);
        } finally {
            ((ReadWriteLock) b).writeLock().unlock();
        }
    }

    /**
     * Returns null for an unregistered callback. Otherwise it returns new CallbackData with only
     * the executor set, the same executor the cache holds.
     */
    public discovery.CallbackData r(CallbackInfo arg0)
    {
        ((ReadWriteLock) b).readLock().lock();
        try {
            CallbackConnectionCache cache = (CallbackConnectionCache) ((Map) c).get(key(arg0));
            if (cache == null) {
                return null;
            }
            CallbackData data = new CallbackData();
            data.executor = cache.executor;
            return data;
        } finally {
            ((ReadWriteLock) b).readLock().unlock();
        }
    }

    /** Drops the callback with this key: its executor stops and its connection closes. */
    public void W(String arg0)
    {
        ((ReadWriteLock) b).writeLock().lock();
        try {
            ((Map) d).remove(arg0);
            // An absent key does nothing. Removing from both d and c keeps the two maps in step.
            CallbackConnectionCache cache = (CallbackConnectionCache) ((Map) c).remove(arg0);
            if (cache != null) {
                cache.executor.shutdown();
                cache.connection.close();
            }
        } finally {
            ((ReadWriteLock) b).writeLock().unlock();
        }
    }

    /** Drops every callback. */
    public void k()
    {
        ((ReadWriteLock) b).writeLock().lock();
        try {
            // The loop walks a copy of the keys, because W removes entries from c during it.
            for (Object key : new ArrayList(((Map) c).keySet())) {
                W((String) key);
            }
        } finally {
            ((ReadWriteLock) b).writeLock().unlock();
        }
    }

    public Set s()
    {
        ((ReadWriteLock) b).readLock().lock();
        try {
            // A copy is returned, so callers can walk it after the read lock is released.
            return new HashSet(((Map) d).values());
        } finally {
            ((ReadWriteLock) b).readLock().unlock();
        }
    }

    /** Connects to the callback on its executor and hands the client to handler (kind 1 task). */
    public void L(CallbackInfo arg0, ResultCallback arg1)
    {
        CallbackConnectionCache cache;
        ((ReadWriteLock) b).readLock().lock();
        try {
            cache = (CallbackConnectionCache) ((Map) c).get(key(arg0));
        } finally {
            ((ReadWriteLock) b).readLock().unlock();
        }
        // For an unregistered callback arg1 is never called; the miss is only logged.
        if (cache == null) {
            LogFacade.info("CallbackConnectionCache", "No callback data found for " + key(arg0), null);
            return;
        }
        // The lock is already released here, so the task runs on the callback's own executor, not
        // on the caller's thread.
        cache.executor.execute(new ConnectionTask(this, arg0, arg1, cache, 1));
    }

    public Object V(CallbackInfo arg0)
    {
        // Unregisters the callback; the result is always null.
        W(key(arg0));
        return null;
    }

    // ---- kind 28: tell a callback a local service is gone ----

    public void setTimeout(int ms)
    {
        // entry must be set, so only an instance from the four-argument constructor can log this;
        // the int appears as the code.
        LogFacade.warn("RegistrarService", "Could not reach callback for service removal of " + entry.description.sid + ", code=" + ms, null);
    }

    /**
     * result is the connected client. It is told that device's service entry.description has been
     * removed, with null as the last argument.
     */
    public void send(Object result) throws org.apache.thrift.TException
    {
        ((DiscoveryService) result).serviceRemoved(device, entry.description, null);
    }
}
