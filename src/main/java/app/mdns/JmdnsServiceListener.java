/*
 * Handles JmDNS service events and routes them through a shared ActionState. Its numbered slots
 * hold the explorer (first), the JmdnsManager (second), the DiscoveryListener (third), the
 * DeviceRegistry (fourth), the RecordRegistry (fifth) and a map keyed by device uuid (sixth).
 * Every event first passes isValidService, which drops null names and names naming the local
 * device. An added service is either reported at once as a found device or queued for resolution.
 * A resolved service gets an MdnsRecord if none exists and then starts a resolve thread, at most
 * once per name while it is pending. A removed service only clears the sixth map, and only when
 * the record belongs to the local service ID.
 */
package app.mdns;

import androidx.lifecycle.RecordRegistry;

import app.device.DeviceInfo;

import transport.LogFacade;
import transport.TaskExecutors;

import platform.DiscoveryUtil;

import app.dispatch.JmdnsManager;

import app.jobs.ThreeArgTask;

import app.work.FourArgTask;

import firebase.crashlytics.report.ActionState;

import discovery.DeviceRegistry;
import discovery.DiscoverableService;
import discovery.DiscoveryListener;

import events.ServiceEvent;

import jmdnsapi.ServiceListener;

import java.util.Map;
import java.util.Set;

public final class JmdnsServiceListener implements ServiceListener {
    public ActionState manager;
    /**
     * Guards pending; both the membership check and the add happen under this monitor so two
     * resolved events for one name cannot both pass.
     */
    public Object lock;
    /**
     * Names whose resolve thread has been started by serviceResolved; a name already present makes
     * later resolved events return early.
     */
    public Set pending;

    /**
     * Uses a substring test, so any name containing the local UUID anywhere is rejected. For
     * example "sid:<localUuid>:h:3" returns false.
     */
    public static boolean isValidService(String str) {
        if (str == null) {
            LogFacade.debug("JmdnsServiceListener", "Service name is null.", null);
            return false;
        } else if (!str.contains(DiscoveryUtil.getLocalUuid())) {
            return true;
        } else {
            LogFacade.debug("JmdnsServiceListener", "Local device found, skip", null);
            return false;
        }
    }

    /**
     * qualifiedName is read before the try block, so only failures inside the try are caught and
     * logged as an invalid service.
     */
    @Override
    public final void serviceAdded(ServiceEvent event) {
        String name = event.name;
        LogFacade.debug("JmdnsServiceListener", "Service Added: Service Name: " + name + " ", null);
        if (!isValidService(name)) {
            return;
        }
        String serviceType = event.type;
        String qualifiedName = event.info.getQualifiedName();
        ActionState actionState = this.manager;
        actionState.getClass();
        try {
            // A non-null DeviceInfo is reported straight to onDeviceFound with the registry,
            // listener and explorer from the ActionState, and no resolve is queued. A null result
            // falls through to the resolve task.
            DeviceInfo deviceInfoFromService = actionState.processServiceAdded(name);
            if (deviceInfoFromService != null) {
                DiscoveryUtil.onDeviceFound(deviceInfoFromService, (DeviceRegistry) actionState.fourth, (DiscoveryListener) actionState.third, (DiscoverableService) actionState.first, true);
                return;
            }
            JmdnsManager holder = (JmdnsManager) actionState.second;
            holder.getClass();
            TaskExecutors.runAsync(new FourArgTask(holder, serviceType, name, qualifiedName, 3), "JmdnsManager_resolve");
        } catch (IllegalArgumentException e2) {
            LogFacade.warn("JmdnsServiceManager", "Invalid service", e2);
        }
    }

    /**
     * Ends here, after logging, unless a record exists for the name, its uuid maps to a known
     * device, and the record's service ID equals the local service's sid.
     */
    @Override
    public final void serviceRemoved(ServiceEvent jmdnsEvent) {
        String name = jmdnsEvent.name;
        StringBuilder serviceName = new StringBuilder();
        serviceName.append("Service Removed: Service Name: ");
        serviceName.append(name);
        serviceName.append(" Service Type:  ");
        serviceName.append(jmdnsEvent.type);

        LogFacade.debug("JmdnsServiceListener", serviceName.toString(), null);
        if (!isValidService(name)) {
            return;
        }
        ActionState actionState = this.manager;
        MdnsRecord record = ((RecordRegistry) actionState.fifth).findRecord(name);
        if (record == null) {
            LogFacade.warn("JmdnsServiceManager", "Service already removed, no record found. ServiceName: " + name, null);
            return;
        }
        DeviceRegistry registry = (DeviceRegistry) actionState.fourth;
        String uuid;
        // Record fields are read under the record's own monitor, matching the locking used when
        // the record is built and in MdnsRecord.toString.
        synchronized (record) {
            uuid = record.uuid;
        }
        DeviceInfo device = registry.findDevice(uuid, true);
        if (device == null) {
            LogFacade.warn("JmdnsServiceManager", "Device not found. Service Name: " + name, null);
            return;
        }
        String serviceId;
        synchronized (record) {
            serviceId = record.serviceId;
        }
        // Only a match with the local sid changes state, by removing the device uuid from the
        // sixth map; any other service ID leaves everything unchanged.
        if (DiscoveryUtil.getLocalServiceInfo().sid.equals(serviceId)) {
            LogFacade.debug("JmdnsServiceManager", "Not propagating loss of " + device.uuid, null);
            ((Map) actionState.sixth).remove(device.uuid);
        }
    }

    @Override
    public final void serviceResolved(ServiceEvent event) {
        String name = event.name;
        StringBuilder serviceName2 = new StringBuilder();
        serviceName2.append("Service Resolved: Service Name: ");
        serviceName2.append(name);
        serviceName2.append(" Service Type:  ");
        serviceName2.append(event.type);

        LogFacade.debug("JmdnsServiceListener", serviceName2.toString(), null);
        if (!isValidService(name)) {
            return;
        }

        ActionState state = this.manager;
        // When no record exists, the name is parsed and stored before resolving. parse returns
        // null unless the name has four colon-separated parts with a sequence in 0..999999, and in
        // that case the event is dropped.
        if (((RecordRegistry) state.fifth).findRecord(name) == null) {
            LogFacade.debug("JmdnsServiceListener", "Service record not exists", null);
            state.getClass();
            MdnsRecord manager = MdnsRecord.parse(name);
            if (manager == null) {
                LogFacade.error("JmdnsServiceManager", "Could not create a mdns record. Service Name:", null);
                LogFacade.debug("JmdnsServiceListener", "Service cannot be added during resolved", null);
                return;
            }
            // State 3 marks a record created from a resolved event, unlike the state 1 that parse
            // sets.
            manager.state = 3;
            RecordRegistry registry = (RecordRegistry) state.fifth;
            // Lock order is registry, then record. The map key is the record's serviceName, which
            // parse sets to the full name, so later findRecord(name) calls find it.
            synchronized (registry) {
                Map records = registry.records;
                String serviceName;
                synchronized (manager) {
                    serviceName = manager.serviceName;
                }
                records.put(serviceName, manager);
            }

            LogFacade.debug("JmdnsServiceManager", "Added new mdns record. Service Name:", null);
        } else {
            // The record is looked up a second time, so a removal between the two lookups ends up
            // on the null path and the event is dropped.
            MdnsRecord record4 = ((RecordRegistry) state.fifth).findRecord(name);
            if (record4 == null) {
                LogFacade.debug("JmdnsServiceListener", "Service already resolved", null);
                return;
            }
            boolean completed;
            synchronized (record4) {
                completed = record4.completed;
            }
            if (completed) {
                LogFacade.debug("JmdnsServiceListener", "Service already resolved", null);
                return;
            }
        }

        synchronized (this.lock) {
            if (this.pending.contains(name)) {
                return;
            }
            this.pending.add(name);
        }
        // Each resolve runs on its own thread named after the service, as ThreeArgTask op 8
        // holding this listener, the event and the name.
        String concat = "JmDNS_resolve_".concat(name);
        ThreeArgTask resolveTask = new ThreeArgTask(this, event, name, 8);
        TaskExecutors.runInThread(resolveTask, concat);
    }
}
