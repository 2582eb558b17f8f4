/*
 * Keeps several unrelated helpers in one class, chosen by the type tag each constructor sets, and
 * reuses the five untyped slots owner, target, graph, items and delegate differently for each.
 * Type 0 builds a navigation deep-link PendingIntent from a graph and a list of destination
 * entries. Type 3 runs device discovery: it starts a ConnectivityValidator held in graph, tracks
 * devices in the registry held in target, and passes network and start events on to a type 2
 * builder held in delegate, which holds endpoint-side records and the transports now turned off.
 * Other variants check required fields before building a stack trace or frame, or return settings
 * and layouts from owner. start() must run on a discovery builder before verifyDevices, which
 * throws otherwise.
 */
package app.discovery;

import kotlin.jvm.internal.Intrinsics;
import data.Mapping;
import data.StackFrame;
import data.StackTrace;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import android.support.v4.media.session.v_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cast.CastConfig;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import app.components.AppSettingsBinding;
import app.components.TypeParameterResolver;
import app.device.DeviceInfo;
import app.device.Logger2;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import util.CaptureErrors;
import app.explorer.ExplorerRegistry;
import app.lazy.LazyValue;
import app.locking.ComponentSettings;
import javacomponents.ContextBundle;
import javacomponents.JavaTypeResolver;
import app.module.ModuleDescriptor;
import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import app.resources.ResourceNames;
import app.type.TypeWrapper;
import app.ui.ToolbarBinding;
import util.DeviceUtil;
import discovery.DeviceEntry;
import discovery.DeviceRegistry;
import discovery.DiscoverableService;
import discovery.DiscoveryListener;
import listeners.RegistrarListener;
import discovery.EndpointDiscoveryService;
import discovery.RegistrarService;
import discovery.ServiceChangeCallback;
import discovery.ServiceUpdate;
import discovery.TaggedDispatcher;
import discovery.TransportEntry;
import discovery.tracking.ConnectivityValidator;
import discovery.tracking.DeviceKey;
import discovery.tracking.DeviceTracker;
import discovery.tracking.DiscoveryThread;
import discovery.tracking.ScanThread;
import discovery.tracking.TransportRecord;
import discovery.tracking.TransportTracker;
import discovery.tracking.VerificationResult;
import transport.LockState;
import transport.LogFacade;
import transport.NetworkPreference;

import com.amazon.whisperlink.util.NotSupportedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends RegistrarListener so a type 3 builder can be handed to each explorer in start() and
 * receive onNetworkEvent through that listener type.
 */
public final class DeepLinkBuilder extends RegistrarListener {
    /**
     * Set once by the chosen constructor. getDevice, getRootLayout, onNetworkEvent and start
     * branch on it, and every other method assumes the slots hold what its casts expect.
     */
    public final int type;
    /**
     * Context for type 0, EndpointDiscoveryService for type 2, RegistrarService for type 3,
     * AppSettingsBinding for type 13, and the required type or pc value in the stack-trace and
     * frame builders.
     */
    public Object owner;
    /**
     * Launch Intent for type 0, the v_2 record store for type 2, the device registry for type 3,
     * and the type parameter resolver for type 13.
     */
    public Object target;
    /**
     * NavGraph for type 0, which must be set before a deep link is built. For type 2 it is a plain
     * lock object guarding items and the v_2 records, and for type 3 it is the
     * ConnectivityValidator.
     */
    public Object graph;
    /**
     * For type 0 the list of DeepLinkEntry destinations, in order. For type 2 the transport ids
     * now turned off, whose records are skipped or removed. For the stack builders it is the
     * frames list or the offset.
     */
    public Object items;
    /**
     * Extra Bundle mixed into the request code for type 0, the last announced local device hash
     * for type 2, the inner type 2 builder for type 3, and the ToolbarBinding for type 13.
     */
    public Object delegate;
    // The Java resolver context form (type 16): its components, type resolver, and the lazy
    // default type qualifiers, which are also its lazy qualifiers.
    public Object components;
    public Object resolver;
    public Object lazyDefaults;
    public Object lazyQualifiers;

    /**
     * Sets only the type tag. No slot is given a value, so any method that casts a slot needs the
     * caller to assign it first.
     */
    public DeepLinkBuilder(int type) {
        this.type = type;

        if (type != 6) {
            return;
        }

        this.owner = null;
        this.target = null;
        this.graph = null;
        this.items = null;
        this.delegate = null;
    }

    /**
     * Returns the ids that could not be made discoverable: ids with no registered explorer, plus
     * ids whose refresh() threw. With skipRefresh true only existence is checked. Example: ids
     * ["a","b"] with only "a" registered gives {"b"}. Unlike start and stop search, failures are
     * returned rather than thrown.
     */
    public static HashSet markDiscoverableExplorers(List list, boolean skipRefresh) {
        HashSet hashSet = new HashSet();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String explorerAddress = (String) iterator.next();
            DiscoverableService discoverableService = findExplorer(explorerAddress);
            if (discoverableService != null) {
                if (!skipRefresh) {
                    try {
                        discoverableService.refresh();
                    } catch (Throwable th) {
                        String msg = "Failed to mark discoverable for explorer, explore id=" + explorerAddress;
                        LogFacade.debug("DiscoveryManager", msg, th);
                        // A failing explorer is logged and reported, and the loop goes on, so one
                        // bad explorer does not stop refresh of the rest.
                        hashSet.add(explorerAddress);
                    }
                }
            } else {
                hashSet.add(explorerAddress);
            }
        }
        return hashSet;
    }

    /**
     * Builds a new list of the registry keys (each explorer's getAddress), sized to the current
     * explorer count. The search methods use it when the caller passes null.
     */
    public static ArrayList getExplorerIds() {
        Collection explorers = getExplorers();
        ArrayList arrayList = new ArrayList(explorers.size());
        Iterator it = explorers.iterator();
        while (it.hasNext()) {
            DiscoverableService explorer = (DiscoverableService) it.next();
            arrayList.add(explorer.getAddress());
        }
        return arrayList;
    }

    /**
     * Null or empty ids give null without touching the registry. Otherwise it is a lookup by the
     * explorer's address key.
     */
    public static DiscoverableService findExplorer(String id) {
        if (Logger2.isNullOrEmpty(id)) {
            return null;
        }
        return (DiscoverableService) ExplorerRegistry.getInstance().explorers.get(id);
    }

    public static Collection getExplorers() {
        return ExplorerRegistry.getInstance().explorers.values();
    }

    /**
     * Matches getName(), the transport id such as "cloud", "inet" or "bt" in onNetworkEvent, not
     * the address key. A null name throws NullPointerException on the equals call.
     */
    public static HashSet getExplorersByTransport(String name) {
        Collection explorers = getExplorers();
        HashSet hashSet = new HashSet(explorers.size() * 2);
        for (Object next : explorers) {
            DiscoverableService discoverableService = (DiscoverableService) next;
            if (name.equals(discoverableService.getName())) {
                hashSet.add(discoverableService);
            }
        }
        return hashSet;
    }

    /**
     * A null list means every registered explorer. Each one is tried before any failure is
     * reported, so the explorers that did not fail keep the change even when this call throws.
     */
    public static void startSearch(List list, boolean enableDiscoverable) {
        if (list == null) {
            list = getExplorerIds();
        }
        HashSet hashSet = new HashSet();
        for (Object next : list) {
            String explorerId = (String) next;
            DiscoverableService discoverableService = findExplorer(explorerId);
            if (discoverableService != null) {
                String msg;
                try {
                    // The exception is not passed to the log here, only the explorer address, so
                    // the cause is not recorded.
                    discoverableService.pause();
                } catch (Throwable th) {
                    msg = "Fail to search on explorer, explorer id=" + discoverableService.getAddress();
                    LogFacade.debug("DiscoveryManager", msg, null);
                    hashSet.add(discoverableService.getAddress());
                }
            } else {
                hashSet.add(explorerId);
            }
        }
        // Throws IllegalStateException when any id was unknown or failed. Nothing comes back on
        // success.
        checkFailures("Start search", hashSet);
    }

    /**
     * Same flow as startSearch but calls reset() on each explorer, and the log message keeps the
     * caller's id.
     */
    public static void stopSearch(ArrayList list) {
        if (list == null) {
            list = getExplorerIds();
        }
        HashSet hashSet = new HashSet();
        for (Object next : list) {
            String explorerId = (String) next;
            DiscoverableService discoverableService = findExplorer(explorerId);
            if (discoverableService != null) {
                try {
                    discoverableService.reset();
                } catch (Throwable th) {
                    String message = "Failed to mark discoverable for explorer, explore id=" + explorerId;
                    LogFacade.debug("DiscoveryManager", message, th);
                    hashSet.add(explorerId);
                }
            } else {
                hashSet.add(explorerId);
            }
        }
        checkFailures("Stop search", hashSet);
    }

    /**
     * An empty set passes silently. Otherwise the message joins the label and the set, e.g. "Stop
     * search failed on explorers, explorers ids=[x]".
     */
    public static void checkFailures(String str, HashSet hashSet) {
        if (!hashSet.isEmpty()) {
            throw new IllegalStateException(str + " failed on explorers, explorers ids=" + hashSet);
        }
    }

    /**
     * Unlike the type 13 constructor, no argument here is checked for null.
     */
    public DeepLinkBuilder(ContextBundle components, JavaTypeResolver resolver, core.LazyValue lazyDefaults) {
        this.type = 16;
        this.components = components;
        this.resolver = resolver;
        this.lazyDefaults = lazyDefaults;
        this.lazyQualifiers = lazyDefaults;
    }

    /**
     * Fills the slots in parameter order with any type tag. The stack-trace and frame builders
     * cast these slots, so callers must pass objects of the types those builders expect.
     */
    public DeepLinkBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.type = i;
        this.owner = obj;
        this.target = obj2;
        this.graph = obj3;
        this.items = obj4;
        this.delegate = obj5;
    }

    /**
     * Checks each entry's destination id with a breadth-first search of the graph and throws
     * IllegalArgumentException for the first id not found. graph must be non-null, or
     * findDestination throws.
     */
    public final void validateDestinations() {
        Iterator it = ((List) items).iterator();
        while (it.hasNext()) {
            int id = ((DeepLinkEntry) it.next()).destinationId;
            if (findDestination(id) == null) {
                String resourceNameOrId = ResourceNames.getDisplayName((Context) owner, id);
                throw new IllegalArgumentException(CaptureErrors.builderOf("Navigation destination ", resourceNameOrId, " cannot be found in the navigation graph ").append((NavGraph) graph).toString());
            }
        }
    }

    /**
     * Needs start() to have run first. The trackers are each locked on their own, one after
     * another, so another thread can see the new pending set before stale results are removed.
     */
    public final void verifyDevices(List list) {
        ConnectivityValidator validator = (ConnectivityValidator) graph;

        if (!validator.started) {
            throw new IllegalStateException("Can't check devices before validator is started");
        }
        // An empty or null list is only logged. Pending keys, results and transport records stay
        // as they were.
        if (list == null || list.isEmpty()) {
            LogFacade.info("ConnectivityVerifier", "No devices to verifiy, return", null);
        } else {
            DeviceTracker deviceTracker = validator.deviceTracker;
            synchronized (deviceTracker) {
                // The pending set is replaced, not merged: keys from earlier calls that are not in
                // this list are dropped.
                HashSet keys = DeviceTracker.toKeys(list);
                deviceTracker.pending.clear();
                deviceTracker.pending.addAll(keys);
            }
            // The same tracker is read again and locked a second time. Only results whose
            // isStale() is true are removed, and fresh ones survive.
            DeviceTracker resultTracker = validator.deviceTracker;
            synchronized (resultTracker) {
                Iterator iterator = resultTracker.results.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (((VerificationResult) ((Map.Entry) iterator.next()).getValue()).isStale()) {
                        iterator.remove();
                    }
                }
            }
            // Every transport record is cleared, whichever devices were passed in.
            TransportTracker transportTracker = validator.transportTracker;
            synchronized (transportTracker) {
                transportTracker.records.clear();
            }
        }
    }

    /**
     * Collects the names of all missing required fields before throwing, so a single exception
     * lists them all. Example: null type and frames with an overflow count set gives "Missing
     * required properties: type frames". target and graph may stay null.
     */
    public final StackTrace buildStackTrace() {
        String concat = "";

        if (((String) owner) == null) {
            concat = concat.concat(" type");
        }
        if (((List) items) == null) {
            concat = concat.concat(" frames");
        }
        if (((Integer) delegate) == null) {
            concat = com.mbridge.msdk.click.p_2.A(concat, " overflowCount");
        }
        if (!concat.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(concat));
        }

        // Argument order differs from slot order: graph goes fourth and delegate last, matching
        // the StackTrace constructor.
        return new StackTrace((String) owner,
                (String) target,
                (List) items,
                (Mapping) graph,
                (Integer) delegate);
    }

    /**
     * pc, symbol, offset and importance are required. The third StackFrame argument, taken from
     * graph, may be null. Example: only pc and symbol missing gives "Missing required properties:
     * pc symbol".
     */
    public final StackFrame buildFrame() {
        String concat = "";

        if (((Long) owner) == null) {
            concat = concat.concat(" pc");
        }
        if (((String) target) == null) {
            concat = concat.concat(" symbol");
        }
        if (((Long) items) == null) {
            concat = com.mbridge.msdk.click.p_2.A(concat, " offset");
        }
        if (((Integer) delegate) == null) {
            concat = com.mbridge.msdk.click.p_2.A(concat, " importance");
        }
        if (!concat.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(concat));
        }

        // The slots are passed in StackFrame order: owner, target, graph, items, delegate.
        return new StackFrame((Long) owner,
                (String) target,
                (String) graph,
                (Long) items,
                (Integer) delegate);
    }

    /**
     * Builds the deep link from the entries set by setDestination. graph must be set and items
     * non-empty. The result is a PendingIntent whose task stack is the launch intent plus its
     * parent activities.
     */
    public final PendingIntent createDeepLinkPendingIntent() {
        // Index for the later walk over the task stack intents, not used before that.
        int i = 0;

        int hashCode;
        // The request code folds the extra Bundle values and each entry's id and argument values
        // into a hash that starts at 0 and is multiplied by 31 at each step. Example: no extras
        // and entries 7 then 9 with null arguments give 7*31+9 = 226. Different destination lists
        // then usually get separate PendingIntents instead of replacing one another.
        BaseBundle baseBundle = (Bundle) this.delegate;
        if (baseBundle != null) {
            hashCode = 0;
            for (String key : baseBundle.keySet()) {
                Object value = baseBundle.get(key);
                hashCode = (hashCode * 31) + (value != null ? value.hashCode() : 0);
            }
        } else {
            hashCode = 0;
        }

        // The hash walk runs before the empty check below, so an empty list just leaves the hash
        // unchanged until that check throws.
        for (DeepLinkEntry deepLinkEntry : (List<DeepLinkEntry>) this.items) {
            hashCode = (hashCode * 31) + deepLinkEntry.destinationId;
            BaseBundle arguments = deepLinkEntry.arguments;
            if (arguments != null) {
                for (String key : arguments.keySet()) {
                    Object value = arguments.get(key);
                    hashCode = (hashCode * 31) + (value != null ? value.hashCode() : 0);
                }
            }
        }

        Object navGraph = this.graph;
        // Checked after hashing, but before any lookup, because findDestination requires a
        // non-null graph.
        if (navGraph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        if (((Collection) this.items).isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
        }

        // Two parallel lists: deepLinkIds becomes an int array extra, and deepLinkArgs a list of
        // Bundles that may contain nulls.
        ArrayList deepLinkIds = new ArrayList();
        ArrayList deepLinkArgs = new ArrayList();
        NavDestination navDestination = null;
        // Each entry is looked up again, since setDestination only validates when a graph was
        // already present.
        for (DeepLinkEntry entry : (List<DeepLinkEntry>) this.items) {
            int destinationId = entry.destinationId;
            NavDestination findDestination = findDestination(destinationId);
            if (findDestination == null) {
                String name = ResourceNames.getDisplayName((Context) owner, destinationId);
                throw new IllegalArgumentException(CaptureErrors.builderOf("Navigation destination ", name, " cannot be found in the navigation graph ").append((NavGraph) navGraph).toString());
            }
            // Ids and arguments grow together: every id produced for one entry gets that entry's
            // arguments, so both extras have the same length and index i of one matches index i of
            // the other. The previous entry's destination is passed in, null for the first.
            // NavDestination.buildDeepLinkIds is package-private in navigation 2.3.5: walked here
            for (int deepLinkId : buildDeepLinkIds(findDestination, navDestination)) {
                deepLinkIds.add(Integer.valueOf(deepLinkId));
                deepLinkArgs.add(entry.arguments);
            }
            // Becomes the previous destination for the next entry, so the ids of later entries are
            // built relative to it.
            navDestination = findDestination;
        }

        ((Intent) target).putExtra("android-support-nav:controller:deepLinkIds", CollectionsKt.toIntArray(deepLinkIds));
        ((Intent) target).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs);
        // The extras above were written into the target intent itself, so the copy made below
        // carries them, and repeated calls overwrite them.
        Context context = (Context) owner;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // A new Intent is added, built from the target, so TaskStackBuilder can add parent
        // activities without changing the target itself.
        stackBuilder.addNextIntentWithParentStack(new Intent((Intent) target));
        int size = stackBuilder.getIntentCount();
        // Every intent in the built stack, parents included, carries the full original intent
        // under the deepLinkIntent key.
        while (i < size) {
            Intent intent = stackBuilder.editIntentAt(i);
            if (intent != null) {
                intent.putExtra("android-support-nav:controller:deepLinkIntent", (Intent) this.target);
            }
            i++;
        }

        // The request code is the hash computed above. The flag value is passed through as given.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(hashCode, 201326592);
        Intrinsics.checkNotNull(pendingIntent);
        return pendingIntent;
    }

    /**
     * Registers a newly reported device or merges it into its existing entry, and returns whether
     * the registry changed. A device that matches the local device is rejected with false and
     * changes nothing.
     */
    public final boolean onDeviceFound(DiscoverableService discoverableService, DeviceInfo deviceInfo) {
        boolean hasCdsId = true;

        if (DeviceUtil.isLocalDevice(deviceInfo)) {
            LogFacade.error("DiscoveryManager", "Local device re-discovered again! This should not happen", null);
            return false;
        }

        DeviceRegistry deviceRegistry = (DeviceRegistry) this.target;
        DeviceInfo duplicate = null;
        ArrayList arrayList;
        // A snapshot of the known devices is taken under the registry lock, so the duplicate
        // search below runs without holding it. Entries for which getDeviceEntry returns null are
        // left out.
        synchronized (deviceRegistry) {
            arrayList = new ArrayList(deviceRegistry.entries.size());
            for (Map.Entry entry : (Set<Map.Entry>) deviceRegistry.entries.entrySet()) {
                DeviceInfo known = deviceRegistry.getDeviceEntry(entry);
                if (known != null) {
                    arrayList.add(known);
                }
            }
        }

        // The duplicate search is skipped when this device has no cdsId or nothing is registered
        // yet. Otherwise the first known device whose non-empty cdsId matches, ignoring case, is
        // taken.
        String cdsId = deviceInfo.cdsId;
        if (Logger2.isNullOrEmpty(cdsId) || arrayList.size() == 0) {
            hasCdsId = false;
        }
        Iterator iterator = arrayList.iterator();
        while (true) {
            if (!hasCdsId) {
                break;
            } else if (iterator.hasNext()) {
                DeviceInfo candidate = (DeviceInfo) iterator.next();
                String candidateCdsId = candidate.cdsId;
                if (!Logger2.isNullOrEmpty(candidateCdsId) && cdsId.equalsIgnoreCase(candidateCdsId)) {
                    LogFacade.debug("WPDeviceUtil", "Found CdsId in list:" + DeviceUtil.describe(candidate), null);
                    duplicate = candidate;
                    break;
                }
            } else {
                break;
            }
        }

        List transferredServices = null;
        // Only a duplicate of type 5 is dropped, via onDeviceLost, with the services listed under
        // its uuid kept for replay; any other duplicate is only logged and both entries
        // remain.
        if (duplicate != null) {
            if (duplicate.deviceType == 5) {
                LogFacade.info("DiscoveryManager", "Found duplicate WhisperCast device - removing and transferring services", null);
                transferredServices = ((DeviceRegistry) this.target).getEntries(duplicate.uuid);
                onDeviceLost(discoverableService, duplicate);
            } else {
                StringBuilder sb = new StringBuilder("Found CDS Duplicate that is not a WhisperCastDisplay! New Device=");
                sb.append(DeviceUtil.describe(deviceInfo));
                sb.append(" duplicate=");
                sb.append(DeviceUtil.describe(duplicate));
                LogFacade.debug("DiscoveryManager", sb.toString(), null);
            }
        }

        // Insert-or-update runs under one lock, so two reports of the same uuid cannot both create
        // an entry.
        DeviceRegistry deviceRegistry2 = (DeviceRegistry) this.target;
        boolean updated;
        synchronized (deviceRegistry2) {
            String uuid = deviceInfo.uuid;
            DeviceEntry deviceEntry = (DeviceEntry) deviceRegistry2.entries.get(uuid);
            boolean added = false;
            if (deviceEntry == null) {
                DeviceEntry newEntry = new DeviceEntry(null, deviceInfo);
                deviceRegistry2.entries.put(uuid, newEntry);
                deviceEntry = newEntry;
                added = true;
            }

            // The non-short-circuit | makes update() run for a brand-new entry too, so the
            // reporting explorer is always passed to it. updated is true when the entry is new or
            // update() reported a change.
            updated = added | deviceEntry.update(discoverableService, deviceInfo);
        }

        StringBuilder logBuilder = new StringBuilder("deviceFound(): uuid=");
        logBuilder.append(DeviceUtil.describe(deviceInfo));
        logBuilder.append(" explorer=");
        logBuilder.append(discoverableService.getAddress());
        logBuilder.append(" updated=");
        logBuilder.append(updated);
        LogFacade.info("DiscoveryManager", logBuilder.toString(), null);
        if (updated) {
            ((RegistrarService) owner).getClass();

            // Services taken from the dropped duplicate are replayed through onServiceAdded, which
            // re-registers them under the new device. This only happens when the registry changed.
            if (transferredServices != null) {
                for (ServiceInfo serviceInfo : (List<ServiceInfo>) transferredServices) {
                    LogFacade.debug("DiscoveryManager", "service transferred: device=" + DeviceUtil.describe(deviceInfo) + ", service=" + serviceInfo.sid, null);
                    onServiceAdded(discoverableService, serviceInfo, deviceInfo);
                }
            }
        }
        return updated;
    }

    /**
     * The device's service list is read before the explorer is removed, so the lost callbacks
     * below still have services to report.
     */
    public final void onDeviceLost(DiscoverableService discoverableService, DeviceInfo deviceInfo) {
        String prefix = "deviceLost(): uuid=";

        List list = ((DeviceRegistry) this.target).getEntries(deviceInfo.uuid);
        DeviceRegistry deviceRegistry = (DeviceRegistry) this.target;
        boolean updated;
        synchronized (deviceRegistry) {
            String uuid = deviceInfo.uuid;
            // An unknown uuid counts as no change. removeExplorer decides whether a known device
            // changed.
            if (deviceRegistry.entries.containsKey(uuid)) {
                updated = ((DeviceEntry) deviceRegistry.entries.get(uuid)).removeExplorer(discoverableService);
            } else {
                updated = false;
            }
        }
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(DeviceUtil.describe(deviceInfo));
        sb.append(" explorer=");
        sb.append(discoverableService.getAddress());
        sb.append(" updated=");
        sb.append(updated);
        LogFacade.debug("DiscoveryManager", sb.toString(), null);
        // When nothing changed, no service-lost callback fires, so repeated loss reports from one
        // explorer do not repeat callbacks.
        if (!updated) {
            return;
        }
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ServiceInfo serviceInfo = (ServiceInfo) it.next();
                ((RegistrarService) owner).invokeServiceLostCallback(discoverableService, serviceInfo, deviceInfo);
            }
        }
        ((RegistrarService) owner).getClass();

    }

    /**
     * Records from an explorer whose transport name is in items, the transports now turned off,
     * are dropped. Otherwise the record goes through the target's N call under the graph lock, and
     * a non-empty result goes to the endpoint.
     */
    public final void onRecordAdded(DiscoverableService explorer, ServiceSummary summary) {

        // The single summary is wrapped in a list to match the list-based N call and
        // processServiceUpdates.
        ArrayList list = new ArrayList();
        list.add(summary);

        synchronized (graph) {
            if (!((List) items).contains(explorer.getName())) {
                ArrayList mergedList = ((v_2) this.target).N(explorer, list);
                if (!mergedList.isEmpty()) {
                    EndpointDiscoveryService endpoint = (EndpointDiscoveryService) owner;
                    endpoint.processServiceUpdates(mergedList);
                }
            }
        }
    }

    /**
     * Removes the routes for every transport id in items from each stored device. For each device
     * that lost a route, one ServiceUpdate is sent to the endpoint. An empty items list does
     * nothing.
     */
    public final void removeRecords() {

        List terminalIds = (List) items;
        if (!terminalIds.isEmpty()) {
            v_2 around = (v_2) target;
            List ids = (List) items;
            around.getClass();
            ArrayList processed = new ArrayList();

            // Takes d and then c. Other code that holds both must keep this order, or two threads
            // can deadlock. getDevice takes only c.
            Object tertiary = around.d;
            synchronized (tertiary)
            {
                Object secondary = around.c;
                synchronized (secondary)
                {
                    // A new ServiceUpdate is made for each stored device, so removals are reported
                    // per device.
                    for (TransportEntry entry : ((Map<String, TransportEntry>) around.b).values())
                    {
                        DeviceInfo device = entry.device;
                        ServiceUpdate aD = new ServiceUpdate();

                        for (String id : (List<String>) ids) {

                            // Each id is tried as a route key. Only ids that were really present
                            // are recorded as removed.
                            Object obj = device.routes.remove(id);
                            if (obj != null) {
                                ServiceUpdate.addRemoved(aD, id);
                            }
                        }
                        // The channels check decides whether this device produced any removal
                        // worth sending. Devices with none are left out.
                        if (aD.channels != null) {
                            aD.deviceServices = v_2.m(entry);
                            processed.add(aD);
                        }
                    }
                }
            }

            // processServiceUpdates is called after both record locks are released.
            if (!processed.isEmpty()) {
                EndpointDiscoveryService endpoint = (EndpointDiscoveryService) owner;
                endpoint.processServiceUpdates(processed);
            }
        }
    }

    /**
     * Ids from the outermost graph down to destination, skipping graphs' start destinations; stops
     * at a node the previous destination's graph already holds.
     */
    private static int[] buildDeepLinkIds(NavDestination destination, NavDestination previous) {
        // addFirst puts outer graphs ahead of inner nodes, so the ids run from the outermost level
        // down to the destination.
        java.util.ArrayDeque<NavDestination> hierarchy = new java.util.ArrayDeque<>();
        NavDestination current = destination;
        do {
            NavGraph parent = current.getParent();
            // When the previous destination's parent graph holds this exact node, the node is
            // added and the walk stops. Example: previous B and destination C, both in graph R,
            // give [C].
            if (previous != null && previous.getParent() != null && previous.getParent().findNode(current.getId()) == current) {
                hierarchy.addFirst(current);
                break;
            }
            // A graph's start destination is left out because opening the graph already reaches
            // it. Example: root R with start A gives [R] for A and [R, B] for B, with no previous
            // destination.
            if (parent == null || parent.getStartDestination() != current.getId()) {
                hierarchy.addFirst(current);
            }
            // Reaching the previous destination as a parent ends the walk, so the ids are relative
            // to it.
            if (parent == previous) {
                break;
            }
            current = parent;
        } while (current != null);
        int[] ids = new int[hierarchy.size()];
        int k = 0;
        for (NavDestination node : hierarchy) {
            ids[k++] = node.getId();
        }
        return ids;
    }

    /**
     * Breadth-first search from the root graph, level by level, returning the first node whose id
     * matches, the root included. Returns null when none matches. The graph must be set, or
     * checkNotNull throws.
     */
    public final NavDestination findDestination(int id) {

        NavDestination popped;
        ArrayDeque deque = new ArrayDeque();

        NavGraph graph = (NavGraph) this.graph;
        Intrinsics.checkNotNull(graph);

        deque.addLast(graph);

        while (!deque.isEmpty()) {
            popped = (NavDestination) deque.removeFirst();

            if (popped.getId() == id) {
                return popped;
            }
            // Only graphs are expanded. Their children go to the back of the queue, so shallower
            // nodes are checked first.
            if (popped instanceof NavGraph) {
                graph = (NavGraph) popped;
                Iterator iterator = graph.iterator();
                while (iterator.hasNext()) {
                    popped = (NavDestination) iterator.next();
                    deque.addLast(popped);
                }
            }
        }
        return null;
    }

    /**
     * Looks up a device by uuid. The type 2 store is searched under its c lock, and other types
     * ask the registry.
     */
    public final DeviceInfo getDevice(String deviceUuid) {

        DeviceInfo deviceInfo;
        switch (this.type) {

            case 2:
                v_2 around = ((v_2) this.target);
                Object secondary = around.c;
                synchronized (secondary)
                {
                    TransportEntry transportEntry = (TransportEntry) ((Map) around.b).get(deviceUuid);
                    if (transportEntry != null) {
                        DeviceInfo storedDevice = transportEntry.device;
                        // getClass() throws NullPointerException if the stored entry has no
                        // device.
                        storedDevice.getClass();
                        // Returns a new DeviceInfo built from the stored one, not the stored
                        // instance.
                        deviceInfo = new DeviceInfo(storedDevice);
                    } else {
                        deviceInfo = null;
                    }
                }
                break;

            default:
                DeviceRegistry deviceRegistry = (DeviceRegistry) this.target;
                deviceInfo = deviceRegistry.findDevice(deviceUuid, true);
        }
        return deviceInfo;
    }

    /**
     * Type 13 only: owner must be the AppSettingsBinding passed to that constructor.
     */
    public final ModuleDescriptor getModuleDescriptor() {
        return (ModuleDescriptor) ((AppSettingsBinding) owner).moduleDescriptor;
    }

    /**
     * Every branch, types 14, 15 and any other, returns owner cast to ConstraintLayout, so a
     * non-layout owner throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout rootLayout = null;
        switch (type) {
            case 14:
                rootLayout = (ConstraintLayout) owner;
                break;

            case 15:
                rootLayout = (ConstraintLayout) owner;
                break;

            default:
                rootLayout = (ConstraintLayout) owner;
                break;
        }

        return rootLayout;
    }

    /**
     * Type 13 only, like getModuleDescriptor.
     */
    public final ComponentSettings getComponentSettings() {
        return (ComponentSettings) ((AppSettingsBinding) owner).componentSettings;
    }

    /**
     * Type 2 rebuilds its list of turned-off transports and removes their routes. Type 3 first
     * passes the event to its inner builder, then tells each explorer and purges validator state
     * for transports now unavailable.
     */
    @Override
    public final void onNetworkEvent(NetworkPreference networkPreference) {
        DiscoverableService discoverableService;
        boolean available;

        NetworkPreference networkPreference2 = networkPreference;
        switch (type) {
            case 2:
                LogFacade.debug("DiscoveryManager2", "onNetworkEvent: " + networkPreference, null);
                // The list is cleared and refilled under the graph lock, so onRecordAdded never
                // sees it half-built.
                synchronized (graph) {
                    ((List) items).clear();
                    // With wifiEthMobile false both "inet" and "cloud" are turned off. With only
                    // wifiEth false just "inet" is. Otherwise none are, and removeRecords returns
                    // at once.
                    if (!networkPreference2.wifiEthMobile) {
                        ((List) items).add("inet");
                        ((List) items).add("cloud");
                        removeRecords();
                    } else if (!networkPreference2.wifiEth) {
                        ((List) items).add("inet");
                        removeRecords();
                    } else {
                        removeRecords();
                    }
                    break;
                }

            default:
                LogFacade.debug("DiscoveryManager", "onNetworkEvent " + networkPreference.toString(), null);
                HashSet hashSet = new HashSet();
                // The explorer collection is fetched before the inner builder is notified.
                Collection explorers = getExplorers();
                ((DeepLinkBuilder) delegate).onNetworkEvent(networkPreference);

                Iterator it = explorers.iterator();
                while (it.hasNext()) {
                    discoverableService = (DiscoverableService) it.next();
                    discoverableService.onStateChange(networkPreference2);
                    String transportId = discoverableService.getName();
                    // transports other than cloud, inet and bt count as unavailable
                    available = false;
                    if ("cloud".equals(transportId)) {
                        available = networkPreference2.wifiEthMobile;
                    } else if ("inet".equals(transportId)) {
                        available = networkPreference2.wifiEth;
                    } else if ("bt".equals(transportId)) {
                        available = networkPreference2.bluetooth;
                    }
                    // Collects the names of explorers whose transport is down. A set keeps each
                    // transport once even when several explorers share it.
                    if (!available) {
                        hashSet.add(discoverableService.getName());
                    }
                }
                // Example: wifiEth false and wifiEthMobile true leave "inet" unavailable, so every
                // record, pending key and result for "inet" is removed.
                for (String transport : (HashSet<String>) hashSet) {
                    ConnectivityValidator validator = (ConnectivityValidator) graph;
                    // An empty or null transport name throws IllegalArgumentException, and purging
                    // stops partway, after the earlier transports.
                    if (!Logger2.isNullOrEmpty(transport)) {
                        TransportTracker transportTracker = validator.transportTracker;
                        synchronized (transportTracker) {
                            // Each tracker is locked on its own: transport records first, then
                            // pending device keys and stored results.
                            Iterator it2 = transportTracker.records.iterator();
                            while (it2.hasNext()) {
                                if (transport.equals(((TransportRecord) it2.next()).transportId)) {
                                    it2.remove();
                                }
                            }
                        }
                        DeviceTracker deviceTracker = validator.deviceTracker;
                        synchronized (deviceTracker) {

                            Iterator it3 = deviceTracker.pending.iterator();
                            while (it3.hasNext()) {
                                if (transport.equals(((DeviceKey) it3.next()).transportId)) {
                                    it3.remove();
                                }
                            }
                            Iterator it4 = deviceTracker.results.entrySet().iterator();
                            while (it4.hasNext()) {
                                if (transport.equals(((DeviceKey) ((Map.Entry) it4.next()).getKey()).transportId)) {
                                    it4.remove();
                                }
                            }
                        }
                    } else {
                        throw new IllegalArgumentException(com.mbridge.msdk.click.p_2.o("Invalid transport id=", transport));
                    }
                }
                return;
        }
    }

    /**
     * Resends local discovery records to every explorer. When the local device hash has changed
     * since the last start or announcement, it first refreshes the endpoint's local device and
     * pushes the stored records again.
     */
    public final void reAnnounceRecords(boolean forceRefresh) {
        TaggedDispatcher update = ((RegistrarService) owner).stateHolder.getUpdate();
        String message = "reAnnounceDiscoveryRecords() update=" + update;
        DiscoverableService transportExplorer = null;
        LogFacade.debug("DiscoveryManager", message, null);
        // The inner type 2 builder keeps the last announced hash in its delegate. It is replaced
        // here before the comparison, so the next call compares against this hash.
        DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) this.delegate;
        String oldHash = (String) deepLinkBuilder.delegate;
        DeviceInfo localDevice = DeviceUtil.getLocalDevice();
        String newHash = localDevice.hash;
        deepLinkBuilder.delegate = newHash;

        // Two empty or null hashes count as equal, so nothing is pushed again.
        if (!Logger2.equalsOrBothEmpty(oldHash, newHash)) {
            Collection explorers = ExplorerRegistry.getInstance().explorers.values();
            Iterator iterator = explorers.iterator();
            while (iterator.hasNext()) {
                DiscoverableService explorer = (DiscoverableService) iterator.next();
                // Only the explorer whose address is "tcomm" is resumed, and only when the hash
                // changed.
                if ("tcomm".equals(explorer.getAddress())) {
                    transportExplorer = explorer;
                    break;
                }
            }
            if (transportExplorer != null) {
                transportExplorer.resume();
            }

            // Locks are taken as the inner graph lock and then filterCache, and the records come
            // from the store's S call.
            synchronized (deepLinkBuilder.graph) {
                EndpointDiscoveryService endpoint = (EndpointDiscoveryService) deepLinkBuilder.owner;
                synchronized (endpoint.filterCache) {
                    endpoint.localDevice = localDevice;
                }

                ArrayList copy = ((v_2) deepLinkBuilder.target).S();
                if (!copy.isEmpty()) {
                    EndpointDiscoveryService endpointDiscoveryService = (EndpointDiscoveryService) deepLinkBuilder.owner;
                    endpointDiscoveryService.processServiceUpdates(copy);
                }
            }
        }

        // Runs whether or not the hash changed. A failing explorer is logged with the current
        // update's records, and the rest are still connected.
        for (DiscoverableService explorer : (Collection<DiscoverableService>) getExplorers()) {
            try {
                explorer.connect();
            } catch (Exception exec) {
                LogFacade.error("DiscoveryManager", "Explorer " + (explorer != null ? explorer.getAddress() : "null") + " failed adding discovery record for " + ((Set) update.records), exec);
            }
        }
    }

    /**
     * The service is always stored in the registry first. The added callback fires only when the
     * service is accessible at this device's access level toward the local device.
     */
    public final void onServiceAdded(DiscoverableService explorer, ServiceInfo serviceInfo, DeviceInfo deviceInfo) {

        ((DeviceRegistry) target).addDevice(serviceInfo, deviceInfo);
        RegistrarService registrarService = (RegistrarService) owner;

        registrarService.getClass();
        if (DeviceUtil.isServiceAccessible(serviceInfo, DeviceUtil.getAccessLevel(deviceInfo, DeviceUtil.getLocalDevice()))) {
            String address = explorer.getAddress();
            // The callback carries the device, the service, the reporting explorer's address and
            // 0.
            ServiceChangeCallback callback = new ServiceChangeCallback(deviceInfo, serviceInfo, address, 0);
            ServiceInfo service = RegistrarService.registrarDescription;
            registrarService.invokeCallbacks(callback);
        } else {
            String msg = "Service :" +
                    serviceInfo + ": from device :" + DeviceUtil.describe(deviceInfo) +
                    " to be accessed from this device. Skipping serviceAdded callback";
            LogFacade.debug("RegistrarService", msg, null);
        }
    }

    /**
     * Removes the service from the registry by uuid and sid.
     */
    public final void onServiceLost(DiscoverableService explorer, ServiceInfo serviceInfo, DeviceInfo deviceInfo) {
        LogFacade.debug("DiscoveryManager", "serviceLost: device=" + deviceInfo.uuid + ", service=" + serviceInfo.sid + ", explorer=" + explorer.getAddress(), null);
        boolean removed = ((DeviceRegistry) this.target).removeService(deviceInfo.uuid, serviceInfo.sid);
        // The callback fires only when something was really removed, so a second loss report for
        // the same service is silent.
        if (removed) {
            ((RegistrarService) owner).invokeServiceLostCallback(explorer, serviceInfo, deviceInfo);
        }
    }


    /**
     * Replaces all entries with this one destination.
     */
    public final void setDestination(int destResId, Bundle bundle) {

        ((List) items).clear();
        DeepLinkEntry deepLinkEntry = new DeepLinkEntry(destResId, bundle);
        ((List) items).add(deepLinkEntry);

        // With no graph yet, validation waits until createDeepLinkPendingIntent, which looks up
        // each destination again.
        if ((NavGraph) graph != null) {
            validateDestinations();
        }
    }


    /**
     * Type 2 records the local device and its hash as the baseline for reAnnounceRecords and
     * clears the turned-off transports. Type 3 starts the validator once, starts the inner
     * builder, then attaches the explorers.
     */
    public final void start() {
        ArrayList failed;
        switch (type) {
            case 2:
                DeviceInfo localDevice = DeviceUtil.getLocalDevice();
                EndpointDiscoveryService service = (EndpointDiscoveryService) this.owner;

                Object filterCache = service.filterCache;
                synchronized (filterCache) {
                    service.localDevice = localDevice;
                }

                // This hash is what reAnnounceRecords compares against to decide whether to push
                // records again.
                this.delegate = localDevice.hash;
                Object secondary = graph;
                synchronized (secondary) {
                    ((List) items).clear();
                }
                break;

            default:
                LogFacade.debug("DiscoveryManager", "starting explorers", null);
                ConnectivityValidator validator = (ConnectivityValidator) this.graph;
                // An already started validator is not started again, but the inner start and
                // explorer attach below still run.
                if (validator.started) {
                    LogFacade.warn("ConnectivityVerifier", "Already started, don't start again", null);
                } else {
                    // Each tracker's lock state is set before its worker thread is created and
                    // started, under the tracker's own lock.
                    TransportTracker tracker = validator.transportTracker;
                    synchronized (tracker) {
                        LockState state = tracker.lockState;
                        synchronized (state) {
                            state.setState(1, false);
                        }
                        tracker.thread = new DiscoveryThread(tracker, tracker.listener, tracker.lockState);
                        tracker.thread.start();
                    }
                    DeviceTracker deviceTracker = validator.deviceTracker;
                    synchronized (deviceTracker) {
                        LockState state = deviceTracker.lockState;
                        synchronized (state) {
                            state.setState(6, false);
                        }
                        deviceTracker.thread = new ScanThread(deviceTracker, deviceTracker.transportTracker, deviceTracker.lockState, deviceTracker.listener);
                        deviceTracker.thread.start();
                    }
                    // Set only after both worker threads have started. verifyDevices refuses to
                    // run before then.
                    validator.started = true;
                }
                // the delegate is a type 2 builder, so this does not recurse
                ((DeepLinkBuilder) this.delegate).start();
                failed = new ArrayList();
                LogFacade.debug("DiscoveryManager", "update=" + ((RegistrarService) this.owner).stateHolder.getUpdate(), null);
                // Each explorer gets this builder as its listener and the registrar. Only
                // NotSupportedException is caught, and the failing explorer is collected.
                for (DiscoverableService explorer : (Collection<DiscoverableService>) getExplorers()) {
                    try {
                        explorer.attach((RegistrarListener) this, (RegistrarService) this.owner);
                    } catch (NotSupportedException e) {
                        LogFacade.error("DiscoveryManager", "Failed to start an explorer: " + explorer.getAddress(), e);
                        failed.add(explorer);
                    }
                }

                // Failed explorers are removed only after the attach loop ends, since that loop
                // walks the registry's own values. Each one is then stopped.
                ExplorerRegistry registry = ExplorerRegistry.getInstance();
                for (DiscoverableService explorer : (ArrayList<DiscoverableService>) failed) {
                    String address = explorer.getAddress();
                    ((DiscoverableService) registry.explorers.remove(address)).stop();
                }
                return;
        }
    }


    /**
     * Type 0. An Activity context gets an explicit intent to its own class. Otherwise the package
     * launch intent is used, or an empty Intent when there is none. graph and delegate stay null
     * until set.
     */
    public DeepLinkBuilder(Context context) {
        type = 0;

        Intrinsics.checkNotNullParameter(context, "context");
        owner = context;
        Intent launchIntent;
        if (context instanceof Activity) {
            launchIntent = new Intent(context, (context).getClass());
        } else {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(((Context) owner).getPackageName());
            if (launchIntent == null) {
                launchIntent = new Intent();
            }
        }
        // The flag value is added as given before the intent is stored as the target.
        launchIntent.addFlags(268468224);
        target = launchIntent;
        // Starts empty, so createDeepLinkPendingIntent throws until a destination is added.
        items = new ArrayList();
    }


    /**
     * Type 2: a fresh record store, an empty turned-off transport list, and a dedicated lock
     * object in graph. delegate stays null until start() stores the hash.
     */
    public DeepLinkBuilder(EndpointDiscoveryService owner) {
        this.type = 2;

        this.target = new v_2();
        this.items = new ArrayList();
        this.graph = new Object();
        delegate = null;

        this.owner = owner;
    }


    /**
     * Type 3: the registrar's deviceStore is used as the device registry, so registrations here
     * change the registrar's store.
     */
    public DeepLinkBuilder(RegistrarService owner, EndpointDiscoveryService endpoint) {
        this.type = 3;

        this.owner = owner;
        this.target = owner.deviceStore;

        // Both trackers get this builder, and the device tracker also gets the transport tracker.
        // started stays false until start().
        ConnectivityValidator obj = new ConnectivityValidator();
        obj.transportTracker = new TransportTracker(this);
        DeviceTracker deviceTracker = new DeviceTracker(this, obj.transportTracker);
        TransportTracker transport = obj.transportTracker;
        obj.deviceTracker = deviceTracker;
        obj.transportTracker = transport;
        obj.started = false;

        this.graph = obj;

        this.items = com.mbridge.msdk.click.p_2.r();
        // The inner type 2 builder shares the same endpoint. start, onNetworkEvent and
        // reAnnounceRecords reach it through delegate.
        this.delegate = new DeepLinkBuilder(endpoint);
    }

    /**
     * Type 13. All three arguments are checked for null first, and the lazy value fills both graph
     * and items.
     */
    public DeepLinkBuilder(AppSettingsBinding components, TypeParameterResolver typeParameterResolver, LazyValue delegateForDefaultTypeQualifiers) {
        type = 13;

        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        owner = components;
        target = typeParameterResolver;
        graph = delegateForDefaultTypeQualifiers;
        items = delegateForDefaultTypeQualifiers;

        // The toolbar binding points back to this builder and shares the type parameter resolver.
        ToolbarBinding toolbarBinding = new ToolbarBinding();
        toolbarBinding.parent = this;
        toolbarBinding.typeParameterResolver = typeParameterResolver;
        // One CastConfig is both stored on the binding and passed to its TypeWrapper.
        CastConfig castConfig = new CastConfig(0, 0);
        toolbarBinding.castConfig = castConfig;
        toolbarBinding.typeWrapper = new TypeWrapper(castConfig);
        delegate = toolbarBinding;
    }


}
