/*
 * Keeps service filters registered by callbacks and pushes each filter's matching services to
 * them. addFilter and refresh build a ServiceFilter, record the callback in filterCache, start
 * searches and compute matches from the registry index through getServicesForFilter and
 * matchFilter. publishServices then sends SERVICE_UPDATE through invokeCallback.
 * processServiceUpdates applies incremental device and service changes to each filter's last list
 * and republishes it. Timed searches add explorer ids to refreshingExplorerIds, and a SearchState
 * in pendingCallbacks fires REFRESH_COMPLETE from searchComplete once all of its explorer ids have
 * finished.
 */
package discovery;

import callback.CallbackInvocation;
import app.device.CallbackInfo;
import device.DeviceDiscoveryApi;
import app.device.DeviceInfo;
import device.FilteredService;
import device.SearchListener;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import device.TextUtil;
import app.device.WhisperLinkAdapter;
import filter.ServiceFilter;
import handler.DiscoveryProcessor;
import rpc.ServiceProcessor;
import service.DiscoveryBase;
import store.RegistryStore;
import transport.LogFacade;
import transport.TaskQueue;
import whisperlink.WhisperLinkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.RejectedExecutionException;

import org.apache.thrift.TException;

public final class EndpointDiscoveryService extends DiscoveryBase implements DeviceDiscoveryApi {

    /**
     * The flags combine as 2 | 1, giving 3. getDescription returns this object, and DESCRIPTION
     * reuses its sid.
     */
    public static final ServiceInfo endpointKey = new ServiceInfo("amzn.endpoint", 2 | 1, (short) 1);

    // Delay before a scheduled search is reported as complete
    public static final int searchIntervalMs = 60 * 1000;

    /**
     * Passed, with SearchListener.class, when addListener registers a callback in callbackCache.
     */
    public static final WhisperLinkAdapter listenerType = new WhisperLinkAdapter(1);

    /** This service's own description, as announced to callbacks. */
    public static final Description DESCRIPTION = endpointDescription();

    /**
     * Runs once, while DESCRIPTION is initialised. endpointKey is declared earlier, so it is
     * already set when its sid is read here.
     */
    private static Description endpointDescription() {
        Description description = new Description();
        description.serviceId = endpointKey.sid;
        description.version = 1;
        return description;
    }

    public final RegistrarService registrar;
    public DeviceInfo localDevice;
    /**
     * Explorer ids whose timed search is still running, each listed once. The list also serves as
     * the lock for pendingCallbacks.
     */
    public final ArrayList refreshingExplorerIds = new ArrayList();
    /**
     * SearchState entries that are waiting for a REFRESH_COMPLETE report; guarded by
     * refreshingExplorerIds.
     */
    public final ArrayList pendingCallbacks = new ArrayList();
    /**
     * Each scheduleSearch call cancels the current timer and replaces it.
     */
    public Timer searchTimer = null;
    public final android.support.v4.media.session.v_2 callbackCache;
    /**
     * Its primary map holds each filter's callbacks, and its secondary map holds the service list
     * last published for that filter.
     */
    public final android.support.v4.media.session.ConfigurableHolder filterCache;

    public EndpointDiscoveryService(RegistrarService registrar, final android.support.v4.media.session.v_2 callbackCache) {
        this.registrar = registrar;
        this.callbackCache = callbackCache;
        this.filterCache = new android.support.v4.media.session.ConfigurableHolder(29);
    }

    /**
     * Queues a search-complete report for this callback and filter. The explorer ids are copied
     * into the state, so searchComplete strikes them off without touching the caller's list. Runs
     * under refreshingExplorerIds, the same lock searchComplete uses.
     */
    public static void queueCallback(final EndpointDiscoveryService endpointDiscoveryService, final CallbackInfo callbackInfo, final ServiceFilter filter, final List list) {
        synchronized (endpointDiscoveryService.refreshingExplorerIds) {
            final SearchState state = new SearchState();
            state.endpoints = new ArrayList();
            state.session = filter;
            state.client = callbackInfo;
            state.endpoints.addAll(list);
            endpointDiscoveryService.pendingCallbacks.add(state);
        }
    }

    /**
     * Cancelling the earlier timer means only the most recent schedule fires. SearchTask runs
     * once, 60,000 ms later, on the new timer's thread.
     */
    public static void scheduleSearch(final EndpointDiscoveryService endpointDiscoveryService) {
        if (endpointDiscoveryService.searchTimer != null) {
            endpointDiscoveryService.searchTimer.cancel();
        }
        endpointDiscoveryService.searchTimer = new Timer("ServiceDiscoveryTimer");
        endpointDiscoveryService.searchTimer.schedule(new SearchTask(endpointDiscoveryService), searchIntervalMs);
        LogFacade.debug("EndpointDiscoveryService", String.format("scheduled search complete, %d", searchIntervalMs), null);
    }

    /** Removes and returns the first service whose device has the given uuid. */
    public static FilteredService removeByUuid(String uuid, ArrayList services) {
        int size = services.size();
        // Returns right after the removal, so the shrinking list never disturbs the loop. Returns
        // null when no entry matches, including on an empty list.
        for (int i = 0; i < size; i++) {
            if (uuid.equals(((FilteredService) services.get(i)).device.uuid)) {
                return (FilteredService) services.remove(i);
            }
        }
        return null;
    }

    @Override
    public final Object getHandler() {
        return this;
    }

    @Override
    public final Class[] getCallbackTypes() {
        return new Class[]{SearchListener.class};
    }

    @Override
    public final ServiceInfo getDescription() {
        return endpointKey;
    }

    public final void addListener(CallbackInfo callback) {
        try {
            // An invalid argument is only logged, so addFilter still records the filter and
            // publishes.
            callbackCache.g(callback, listenerType, SearchListener.class);
        } catch (IllegalArgumentException e) {
            LogFacade.warn("EndpointDiscoveryService",
                    "Illegal add listener argument: " + WhisperLinkUtil.describeCallback(callback) + " Reason:" + e.getMessage(), null);
        }
    }

    public final void addFilter(HashMap filterParams, CallbackInfo callback) {
        if (filterParams == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        // The store lock is taken first and filterCache second, the same order refresh uses.
        synchronized (((RegistryStore) registrar.context.store).lock) {
            synchronized (filterCache) {
                ServiceFilter filter = new ServiceFilter(filterParams);
                List callbacks = (List) ((ConcurrentMap) filterCache.primary).get(filter);
                // A callback already on this filter is not registered twice. Searches are still
                // restarted, and the current matches are republished to every callback of the
                // filter.
                if (!(callbacks == null ? Collections.emptyList() : callbacks).contains(callback)) {
                    addListener(callback);
                    filterCache.addFilter(filter, callback);
                }
                turnOnAnyAccountSearch(filter);
                turnOnTimedSearch(filter, callback);
                publishServices(filter, getServicesForFilter(filter));
            }
        }
    }

    public final List getServicesForFilter(ServiceFilter filter) {
        String sid = filter.getSid();
        // An empty sid matches nothing, and the empty list is returned before deleteItems is
        // reached.
        if (TextUtil.isEmpty(sid)) {
            return Collections.emptyList();
        }
        RegistryStore store = (RegistryStore) registrar.context.store;
        ArrayList summaries;
        // Only the index read is under the store lock; matching then runs on the returned list.
        synchronized (store.lock) {
            summaries = ((android.support.v4.media.session.v_2) store.index).t(sid);
        }
        ArrayList services = new ArrayList();
        ArrayList devices = new ArrayList();
        for (ServiceSummary summary : (ArrayList<ServiceSummary>) summaries) {
            DeviceInfo device = summary.device;
            // Each summary contributes its first service description.
            ServiceInfo description = (ServiceInfo) summary.services.get(0);
            // No channels are excluded and computeNew is false, so newChannels is left unset.
            FilterMatch match = matchFilter(filter, device, Collections.emptyList(), false);
            if (FilterMatch.passes(match)) {
                LogFacade.debug("EndpointDiscoveryService",
                        String.format("getServicesForFilter: adding: Device: %s, Description: %s, channel: %s",
                        WhisperLinkUtil.describeDevice(device), description, (List) match.channels), null);
                services.add(new FilteredService(device, description, (List) match.channels));
                // A device is collected once even when several of its summaries match.
                if (!devices.contains(device)) {
                    devices.add(device);
                }
                continue;
            }
            LogFacade.debug("EndpointDiscoveryService", "getServicesForFilter: did not pass filter, uuid=" + device.uuid, null);
        }
        try {
            // A RuntimeException here is logged, and the matched list is still returned.
            registrar.deleteItems(devices);
        } catch (RuntimeException e) {
            LogFacade.error("EndpointDiscoveryService", "Exception in verifying connectivity with registrar", e);
        }
        return services;
    }

    public final void invokeCallback(CallbackInfo callback, ServiceFilter filter, CallbackEvent event, List services) {
        // Works on the deep copy and swaps in the registrar's current record for the device when
        // one exists. The original callback is kept for removeCallback.
        CallbackInfo target = callback.deepCopy();
        DeviceInfo device = WhisperLinkUtil.findDevice(target.device.uuid);
        if (device == null) {
            LogFacade.debug("WhisperLinkUtil",
                    "Cannot refresh device " + WhisperLinkUtil.describeDevice(target.device) + " as it is not present in Registrar.", null);
        } else {
            target.device = device;
        }
        CallbackInvocation invocation = new CallbackInvocation(this, event, target, filter, services, callback);
        android.support.v4.media.session.v_2 cache = this.callbackCache;
        CallbackData data = cache.r(target);
        // 1 = dispatched, 2 = executor rejected, 3 = no callback data
        int result;
        if (data != null) {
            try {
                // The invocation runs later on the callback's executor, so result 1 only means it
                // was queued.
                data.executor.execute(new DeferredTask(cache, target, invocation, data, 0));
                result = 1;
            } catch (RejectedExecutionException e) {
                LogFacade.info("CallbackConnectionCache", "couldn't invoke callback on executor. reason: " + e.getMessage(),
                        null);
                result = 2;
            }
        } else {
            LogFacade.info("CallbackConnectionCache",
                    "No callback data found when trying to invoke callback: " + WhisperLinkUtil.describeCallback(target), null);
            result = 3;
        }
        // With no callback data, the callback is removed from this filter and its pending search
        // reports are dropped. A rejected executor only logs a warning and leaves the callback
        // registered.
        if (result == 3) {
            removeCallback(filter, callback);
        } else if (result == 2) {
            LogFacade.warn("EndpointDiscoveryService",
                    "RejectedExecutionException when invokeCachedCallbackForDevice for " + WhisperLinkUtil.describeCallback(callback), null);
        }
    }

    public final void searchComplete(String explorerId) {
        ArrayList completed = new ArrayList();
        synchronized (refreshingExplorerIds) {
            // A null id completes every pending search. A non-null id that is not currently
            // refreshing is ignored, so a repeated report does nothing.
            if (explorerId != null && !refreshingExplorerIds.remove(explorerId)) {
                return;
            }
            LogFacade.debug("EndpointDiscoveryService",
                    String.format("searchComplete with %s, refreshingExplorerIds is now: %s", explorerId, refreshingExplorerIds), null);
            Iterator iterator = pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                SearchState state = (SearchState) iterator.next();
                if (explorerId == null) {
                    state.endpoints.clear();
                } else {
                    state.endpoints.remove(explorerId);
                }
                LogFacade.debug("EndpointDiscoveryService",
                        String.format("updated activeExplorerIds to %s for filter %s", state.endpoints, state.session), null);
                // Example: endpoints [a, b]; searchComplete(a) leaves [b], and searchComplete(b)
                // empties it, so the state moves to completed.
                if (state.endpoints.isEmpty()) {
                    completed.add(state);
                    iterator.remove();
                }
            }
        }
        // Callbacks run after the lock is released, with REFRESH_COMPLETE and no service list.
        for (SearchState state : (ArrayList<SearchState>) completed) {
            invokeCallback(state.client, state.session, CallbackEvent.REFRESH_COMPLETE, null);
        }
    }

    public final FilterMatch matchFilter(ServiceFilter filter, DeviceInfo device, List excludedChannels, boolean computeNew) {
        Boolean includeCloud = filter.includeCloud;
        // With includeCloud, a device passes if it has a cloud route or compareAccounts returns
        // 1337. Without it, a sameAccount filter needs 1337, and any other filter accepts every
        // account.
        if (includeCloud) {
            DeviceInfo local = localDevice;
            if (includeCloud && !device.routes.containsKey("cloud") && 1337 != WhisperLinkUtil.compareAccounts(device, local)) {
                return new FilterMatch(0);
            }
        } else {
            DeviceInfo local = localDevice;
            if (filter.sameAccount && 1337 != WhisperLinkUtil.compareAccounts(device, local)) {
                return new FilterMatch(0);
            }
        }
        List requested = ServiceFilter.parseChannels((String) filter.params.get("Channels"));
        ArrayList available;
        // When no channels are requested, available is every route of the device and channels
        // stays the empty requested list.
        if (requested.isEmpty()) {
            available = new ArrayList(device.routes.keySet());
        } else {
            available = new ArrayList(requested);
            // Walks backwards so that each removal keeps the earlier indexes valid; the requested
            // order is kept.
            for (int i = available.size() - 1; i >= 0; i--) {
                if (!device.routes.containsKey(available.get(i))) {
                    available.remove(i);
                }
            }
            // Move the first available channel to the front of the requested list
            if (requested.size() > 1 && !available.isEmpty()) {
                // Example: requested [a, b, c] with routes for b and c gives available [b, c] and
                // channels [b, a, c]. A single requested channel is left as it is.
                requested.remove(available.get(0));
                requested.add(0, available.get(0));
            }
        }
        FilterMatch match = new FilterMatch(0);
        match.passed = true;
        match.channels = requested;
        match.availableChannels = available;
        // newChannels is the available channels minus excludedChannels; for example, available [b,
        // c] with [c] excluded gives [b].
        if (computeNew) {
            List newChannels = new ArrayList(available);
            match.newChannels = newChannels;
            for (int i = newChannels.size() - 1; i >= 0; i--) {
                if (excludedChannels.contains(((List) match.newChannels).get(i))) {
                    ((List) match.newChannels).remove(i);
                }
            }
        }
        return match;
    }

    /**
     * For each registered filter, starts from a copy of the list last published and applies every
     * update in order, all under filterCache.
     */
    public final void processServiceUpdates(ArrayList updates) {
        synchronized (this.filterCache) {
            for (ServiceFilter filter : (Set<ServiceFilter>) ((ConcurrentMap) this.filterCache.primary).keySet()) {
                ArrayList current = new ArrayList();
                current.addAll((List) ((ConcurrentMap) this.filterCache.secondary).get(filter));
                ArrayList deferred = new ArrayList();
                int changed = 0;
                for (ServiceUpdate update : (ArrayList<ServiceUpdate>) updates) {
                    Map removed = update.removedServices;
                    if (removed == null) {
                        removed = Collections.emptyMap();
                    }
                    boolean isRemoved = removed.containsKey(filter.getSid());
                    int found = 1;
                    // When an update removes the filter's service, that device's entry is dropped,
                    // and changed is set only if an entry was found.
                    if (isRemoved) {
                        if (removeByUuid(update.deviceServices.device.uuid, current) == null) {
                            found = 0;
                        }
                        changed |= found;
                        continue;
                    }
                    Map added = update.addedServices;
                    if (added == null) {
                        added = Collections.emptyMap();
                    }
                    ServiceInfo description = (ServiceInfo) added.get(filter.getSid());
                    if (description == null) {
                        // Without an add, the update counts only if the device changed, the update
                        // reports channels, or it changed the filter's service; otherwise it is
                        // skipped.
                        if (!update.deviceUpdated) {
                            List channels = update.channels;
                            if (channels == null) {
                                channels = Collections.emptyList();
                            }
                            if (channels.isEmpty()) {
                                Map changedServices = update.changedServices;
                                if (changedServices == null) {
                                    changedServices = Collections.emptyMap();
                                }
                                if (!changedServices.containsKey(filter.getSid())) {
                                    continue;
                                }
                            }
                        }
                        // The description is taken from the device's current service list. If none
                        // matches the sid, there is nothing to publish for this device.
                        for (ServiceInfo candidate : (List<ServiceInfo>) update.deviceServices.services) {
                            if (candidate.sid.equals(filter.getSid())) {
                                description = candidate;
                                break;
                            }
                        }
                        if (description == null) {
                            continue;
                        }
                        // The device's old entry is removed before rematching, so a failed match
                        // leaves it out of the list.
                        FilteredService existing = removeByUuid(update.deviceServices.device.uuid, current);
                        changed |= existing != null ? 1 : 0;
                        DeviceInfo device = update.deviceServices.device;
                        List channels = update.channels;
                        if (channels == null) {
                            channels = Collections.emptyList();
                        }
                        // For a device that had an entry, newChannels is the available channels
                        // that are not in update.channels.
                        FilterMatch match = matchFilter(filter, device, channels, existing != null);
                        if (!FilterMatch.passes(match)) {
                            continue;
                        }
                        FilteredService service = new FilteredService(update.deviceServices.device, description, (List) match.channels);
                        // A device that was already listed goes straight back only if newChannels
                        // is non-empty and its service did not change; otherwise it waits in
                        // deferred.
                        if (existing != null) {
                            if (!((List) match.newChannels).isEmpty()) {
                                Map changedServices = update.changedServices;
                                if (changedServices == null) {
                                    changedServices = Collections.emptyMap();
                                }
                                if (!changedServices.containsKey(filter.getSid())) {
                                    current.add(service);
                                } else {
                                    deferred.add(service);
                                }
                            } else {
                                deferred.add(service);
                            }
                        } else {
                            // A device that was not listed before is added at once.
                            current.add(service);
                        }
                    } else {
                        DeviceInfo device = update.deviceServices.device;
                        List channels = update.channels;
                        if (channels == null) {
                            channels = Collections.emptyList();
                        }
                        FilterMatch match = matchFilter(filter, device, channels, false);
                        if (!FilterMatch.passes(match)) {
                            continue;
                        }
                        current.add(new FilteredService(update.deviceServices.device, description, (List) match.channels));
                    }
                    // Any add or re-add marks the filter as changed.
                    changed = 1;
                }
                if (changed != 0) {
                    // Publish once without the deferred services, then again with them
                    if (!deferred.isEmpty()) {
                        // Example: with device X deferred, callbacks first get the list without X,
                        // then a second SERVICE_UPDATE that includes it.
                        ArrayList snapshot = new ArrayList();
                        snapshot.addAll(current);
                        publishServices(filter, snapshot);
                        current.addAll(deferred);
                    }
                    publishServices(filter, current);
                }
            }
        }
    }

    /**
     * Stores the list as the filter's latest before notifying, so later updates start from it.
     * With no callbacks the list is still stored, and only a warning is logged.
     */
    public final void publishServices(ServiceFilter filter, List services) {
        android.support.v4.media.session.ConfigurableHolder cache = this.filterCache;
        ((ConcurrentMap) cache.secondary).put(filter, services);
        CallbackEvent event = CallbackEvent.SERVICE_UPDATE;
        List callbacks = (List) ((ConcurrentMap) cache.primary).get(filter);
        if (callbacks == null) {
            callbacks = Collections.emptyList();
        }
        if (callbacks.isEmpty()) {
            LogFacade.warn("EndpointDiscoveryService", "There is no callback for filter:" + filter, null);
        } else {
            LogFacade.debug("EndpointDiscoveryService",
                    String.format("Listener count for %s is %d", filter, Integer.valueOf(callbacks.size())), null);
            for (CallbackInfo callback : (List<CallbackInfo>) callbacks) {
                invokeCallback(callback, filter, event, services);
            }
        }
    }

    public final boolean refresh(HashMap filterParams, CallbackInfo callback) {
        LogFacade.info("EndpointDiscoveryService", String.format("refresh: %s", filterParams), null);
        if (filterParams == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        ServiceFilter filter = new ServiceFilter(filterParams);
        boolean timed;
        // Timed means the filter has a Proximity parameter or a non-empty transport list, the same
        // test turnOnTimedSearch uses.
        if (!filter.params.containsKey("Proximity")) {
            List transports = filter.getTransports();
            timed = transports != null && !transports.isEmpty();
        } else {
            timed = true;
        }
        if (!timed) {
            LogFacade.debug("EndpointDiscoveryService", "Skip refresh. Not a timed search", null);
            return false;
        }
        synchronized (((RegistryStore) registrar.context.store).lock) {
            synchronized (filterCache) {
                List callbacks = (List) ((ConcurrentMap) filterCache.primary).get(filter);
                // Only a known filter and callback pair is refreshed: the stored list is cleared,
                // the timed search is restarted and fresh matches are published.
                if ((callbacks == null ? Collections.emptyList() : callbacks).contains(callback)) {
                    ((ConcurrentMap) filterCache.secondary).remove(filter);
                    turnOnTimedSearch(filter, callback);
                    publishServices(filter, getServicesForFilter(filter));
                    return true;
                }
                LogFacade.debug("EndpointDiscoveryService", "Skip refresh. Do not know the filter/callback", null);
            }
            return false;
        }
    }

    @Override
    public final ServiceProcessor getProcessor() {
        return new DiscoveryProcessor(this, 18);
    }

    /** A callback that can no longer be reached gets no further search-complete reports. */
    public final void handleCallbackFailure(filters.DescriptionFilter filter, DeviceCallback callback) {
        LogFacade.warn("EndpointDiscoveryService", "Dropping unreachable callback " + callback + " for filter " + filter, null);
        synchronized (refreshingExplorerIds) {
            Iterator iterator = pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                CallbackInfo client = ((SearchState) iterator.next()).client;
                // Matches on device uuid and callback service id; String.valueOf turns a null uuid
                // or id into the text null. Only pending reports are dropped, filter registrations
                // stay, and the filter argument is only logged.
                if (client != null && client.device != null && client.callbackService != null
                        && callback.device != null && String.valueOf(callback.device.uuid).equals(client.device.uuid)
                        && String.valueOf(callback.callbackServiceId).equals(client.callbackService.sid)) {
                    iterator.remove();
                }
            }
        }
    }

    public final void removeCallback(ServiceFilter filter, CallbackInfo callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        synchronized (this.filterCache) {
            this.filterCache.removeFilter(filter, callback);
            // Drop the listener only when no remaining filter still uses this callback
            Iterator iterator = ((ConcurrentMap) this.filterCache.primary).values().iterator();
            // The loop ends early as soon as a remaining list contains the callback, so only an
            // exhausted iterator reaches the listener removal.
            do {
                if (!iterator.hasNext()) {
                    try {
                        callbackCache.V(callback);
                    } catch (IllegalArgumentException e) {
                        LogFacade.warn("EndpointDiscoveryService",
                                "Illegal remove listener argument: " + WhisperLinkUtil.describeCallback(callback) + " Reason:" + e.getMessage(), null);
                    }
                    break;
                }
            } while (!((List) iterator.next()).contains(callback));
        }
        // Pending REFRESH_COMPLETE reports for this filter and callback are dropped too. The two
        // locks are taken one after the other, not nested.
        synchronized (refreshingExplorerIds) {
            Iterator iterator = pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                SearchState state = (SearchState) iterator.next();
                if (state.session.equals(filter) && callback.equalsOther(state.client)) {
                    iterator.remove();
                }
            }
        }
    }

    public final void turnOnAnyAccountSearch(ServiceFilter filter) {
        List channels = ServiceFilter.parseChannels((String) filter.params.get("Channels"));
        LogFacade.debug("FilterMatcher", String.format("isActiveSearchOnly gets channels: %s", channels), null);
        boolean anyAccount = true;
        // removeAll returns false when none of the requested channels is an active search channel,
        // and then the all-account search is skipped. An empty or missing channel list goes on.
        if (channels != null && !channels.isEmpty() && !channels.removeAll(ServiceFilter.activeSearchChannels)) {
            LogFacade.debug("EndpointDiscoveryService", "skip passive all account search: " + filter, null);
            return;
        }
        synchronized (filterCache) {
            Iterator iterator = ((ConcurrentMap) filterCache.primary).keySet().iterator();
            // Iterates while filters require the same account, and the first filter without that
            // requirement leaves anyAccount true. For example, filters with sameAccount true and
            // false give true, and an empty cache gives false.
            do {
                if (!iterator.hasNext()) {
                    anyAccount = false;
                    break;
                }
            } while (((ServiceFilter) iterator.next()).sameAccount);
        }
        LogFacade.debug("EndpointDiscoveryService", "turnOnAnyAccountSearch, any account: " + anyAccount, null);
        if (anyAccount) {
            TaskQueue.post(new AccountSearchToggle(0, this, anyAccount), "EndpointDiscoveryService_acctOn");
        }
    }

    public final void turnOnTimedSearch(ServiceFilter filter, CallbackInfo callback) {
        // The search is timed when a Proximity parameter exists or transports is non-empty.
        boolean hasProximity = filter.params.containsKey("Proximity");
        boolean timed = true;
        if (!hasProximity) {
            List transports = filter.getTransports();
            if (transports == null || transports.isEmpty()) {
                timed = false;
            }
        }
        List transports = filter.getTransports();
        LogFacade.debug("EndpointDiscoveryService",
                String.format("turn on timed search, filter: %s, isTimedSearch %b, activeTransports %s", filter, timed, transports), null);
        if (timed || (transports != null && !transports.isEmpty())) {
            List explorerIds;
            // A Proximity-only filter has no transports, so it yields an empty explorer id list.
            // Otherwise each transport becomes an id through d_2.N.
            if (transports != null && !transports.isEmpty()) {
                ArrayList ids = new ArrayList(transports.size());
                explorerIds = ids;
                for (String transport : (List<String>) transports) {
                    ids.add(com.bumptech.glide.d_2.N(transport));
                }
            } else {
                explorerIds = Collections.emptyList();
            }
            ArrayList pendingIds = new ArrayList(explorerIds);
            // Each id joins refreshingExplorerIds once, so searchComplete will accept its report.
            synchronized (refreshingExplorerIds) {
                for (String id : (ArrayList<String>) pendingIds) {
                    if (!refreshingExplorerIds.contains(id)) {
                        refreshingExplorerIds.add(id);
                    }
                }
            }
            // DeferredTask gets its own copy of the ids, together with the filter and callback.
            TaskQueue.post(new DeferredTask(this, callback, filter, pendingIds), "EndpointDiscoveryService_tmdOn");
        }
    }
}
