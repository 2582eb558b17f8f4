/*
 * Tracks locally registered services and generated callback services, answers device and service
 * queries from a shared device registry, and forwards search, discoverability and stop requests to
 * a discovery manager and its explorers. Registrations from mergeSession and createDevice both end
 * in registerServiceEntry, which stores one entry per service id in serviceEntries. removeSession,
 * removeService and removeDeviceById take entries back out of that map and either notify or drop
 * callbacks. getRemoteService turns a stored entry into a transport by picking a channel from the
 * entry's channel list. startDiscovery sets the discoveryStarted flag that
 * announceDiscoveryRecords checks, and stop clears that flag together with all entries and the
 * state holder.
 */
package discovery;

import app.crashlytics.net.BridgeFactory;
import app.crashlytics.net.ChannelBridge;
import app.crashlytics.net.UnreadableTransport;
import app.crashlytics.net.WorkerProcessTransport;
import compat.CompatChecks;
import core.Platform;
import app.device.CallbackInfo;
import app.device.ConnectionInfo;
import app.device.DeviceFilterArgs;
import app.device.DeviceInfo;
import app.device.DeviceService2;
import app.device.EncryptionType;
import device.Logger2;
import device.RequiredService;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import dispatch.ServiceHolder;
import dispatch.StateHolder;
import app.discovery.DeepLinkBuilder;
import platform.AbstractService;
import platform.PlatformImpl;
import rpc.RemoteChecker;
import app.server.WPServer;
import services.SystemServiceBase;
import support.SupportUtils;
import tasks.DeviceExchangeTask;
import text.CaptureErrors;
import transport.DefaultDeviceFilter;
import transport.LogFacade;
import transport.ResultCallback;
import transport.TaskExecutor;
import util.DeviceUtils;
import discovery.tracking.ConnectivityValidator;
import discovery.tracking.DeviceTracker;
import discovery.tracking.TransportTracker;
import org.apache.thrift.transport.TTransport;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;

import org.apache.thrift.TException;

public final class RegistrarService extends AbstractService implements DeviceService2, device.RegistrarApi {
    /**
     * Service ids reserved for system services: mergeSession refuses to register them and
     * removeSession never deregisters them.
     */
    public ConcurrentHashMap systemServiceNames;
    /**
     * Maps a service id to its system service object. getSetting reads the appId from here before
     * looking at serviceEntries, and mergeSession accepts such an id only from the package equal
     * to that appId.
     */
    public ConcurrentHashMap systemServiceHolders;
    /**
     * Shared registry of known devices and their services. Code that iterates its entries
     * synchronizes on the registry object itself.
     */
    public DeviceRegistry deviceStore;
    /**
     * Set by startDiscovery and cleared by stop. announceDiscoveryRecords does nothing while it is
     * false.
     */
    public boolean discoveryStarted;
    /**
     * Explorer operations are reached through static DeepLinkBuilder methods; this instance
     * supplies the delegate, target registry and connectivity validator used in buildServiceInfo,
     * clear and stopDiscovery.
     */
    public DeepLinkBuilder discoveryManager;
    public android.support.v4.media.session.v_2 callbackRegistry;
    /**
     * Guarded by its own monitor, as in removeSession.
     */
    public HashSet serviceNames;
    /**
     * Descriptions of ordinary (non-system) services accepted by mergeSession, keyed by sid.
     * getDevicesFor appends them when the local device is asked for.
     */
    public ConcurrentHashMap registeredServiceDescriptions;
    /**
     * Service id to ServiceEntry (description, channel list, memory flag, owning app id).
     * registerServiceEntry writes it; getSetting and getRemoteService read it.
     */
    public ConcurrentHashMap serviceEntries;
    public CastFragment searchState;
    // The local registrar's own description, read where an explorer reports its search done.
    public static ServiceInfo localServiceInfo;
    public StateHolder stateHolder;
    public final RegistrarContext context = new RegistrarContext();
    public ConcurrentHashMap serviceCallbacks;
    /**
     * Route names checked by shouldInvokeCallback; a matching route on the device suppresses the
     * callback.
     */
    public static final HashSet allowedChannels;
    /**
     * Next number used in generated callback ids. It is read and incremented under counterLock, so
     * concurrent createDevice calls each get a distinct value.
     */
    public static volatile long callbackCounter;
    public static final androidx.work.n_2 counterLock;
    /**
     * Returned by getRegistrarDescription.
     */
    public static final ServiceInfo registrarDescription;
    /**
     * Copied by createDevice, which then overwrites its sid, access level, version and security
     * for each callback.
     */
    public static final ServiceInfo callbackDescriptionTemplate;

    static {
        allowedChannels = new HashSet();
        counterLock = new androidx.work.n_2(1);
        callbackCounter = 0L;
        // The registrar's own description uses access level 3 and version 1.
        final ServiceInfo description = new ServiceInfo();
        description.sid = "amzn.reg";
        description.accessLevel = 3;
        description.version = 1;
        registrarDescription = description;
        callbackDescriptionTemplate = new ServiceInfo();
        callbackDescriptionTemplate.accessLevel = 1;
        callbackDescriptionTemplate.version = 1;
        // These two names are the only members of the set.
        allowedChannels.add("inet");
        allowedChannels.add("cloud");
    }

    /**
     * Returns the owner of the transport stored in WPServer.threadState when one is present. When
     * nothing is stored there, it falls back to the default platform's package name, so in-process
     * calls are attributed to the local package.
     */
    public static String getCallingPackage() {
        final com.amazon.whisperlink.transport.TOwnedTransport value = (com.amazon.whisperlink.transport.TOwnedTransport) WPServer.threadState.get();
        if (value != null) {
            return value.getOwner();
        }
        return PlatformImpl.getDefault().getPackageName();
    }

    /**
     * Removes a data exporter from the lazily created ServiceRegistry singleton. Each provider
     * name listed for it is unmapped from servicesByName before the exporter key itself is
     * dropped, which keeps the two maps consistent with what insertSessionItems wrote.
     */
    @Override
    public final void addSession(final ServiceInfo serviceInfo) {
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry(0);
        }
        final ServiceRegistry instance = ServiceRegistry.instance;
        LogFacade.info("RegistrarStore", "removeDataExporter :" + serviceInfo, null);
        for (final String s : (List<String>) instance.servicesByKey.get(serviceInfo)) {
            instance.servicesByName.remove(s);
        }
        instance.servicesByKey.remove(serviceInfo);
    }

    /**
     * Builds connection info using lookup mode 2, which is passed through
     * SupportUtils.resolveLookupMode; findSession uses mode 1 instead.
     */
    @Override
    public final ConnectionInfo getSession(final String s) {
        return this.buildServiceInfo(s, 2);
    }

    /**
     * A system service holder is checked before registered entries, so its appId wins when both
     * exist. An id known to neither map throws TException.
     */
    @Override
    public final String getSetting(final String s) throws TException {
        final SystemService systemService = (SystemService) this.systemServiceHolders.get(s);
        if (systemService != null) {
            return ((SystemServiceBase) systemService).appId;
        }
        final ServiceEntry serviceEntry = (ServiceEntry) this.serviceEntries.get(s);
        if (serviceEntry == null) {
            throw new TException(com.mbridge.msdk.click.p_2.o("Unable to get AppId for service: ", s));
        }
        return serviceEntry.appId;
    }

    /**
     * Matching is by substring, not equality. For example, a callback created with suffix
     * "com.example" gets an id such as "wlink_cb_7_com.example", so
     * removeDeviceById("com.example") removes it. Every matching entry is removed from
     * serviceEntries and from the local device in deviceStore, and then matching keys in the
     * callback registry are handled under its write lock.
     */
    @Override
    public final void removeDeviceById(final String s) {
        LogFacade.debug("RegistrarService", "whisperlinkConsumerInit: " + s, null);
        // Removing entries while iterating is allowed here because the map is a ConcurrentHashMap,
        // whose key-set iterator tolerates concurrent removal.
        for (final Iterator iterator = ((AbstractMap) this.serviceEntries).keySet().iterator(); iterator.hasNext();) {
            final String s2 = (String) iterator.next();
            if (s2.contains(s)) {
                LogFacade.debug("RegistrarService", "Cleaning up callback with id :".concat(s2), null);
                this.removeService(s2);
            }
        }
        LogFacade.info("RegistrarService", "Removing all callbacks for app=" + s, null);
        final android.support.v4.media.session.v_2 callbackRegistry = this.callbackRegistry;
        callbackRegistry.getClass();
        LogFacade.debug("CallbackConnectionCache", "removing device callbacks for: " + s, null);
        // A null or empty id skips the callback-registry pass entirely.
        if (!Logger2.isNullOrEmpty(s)) {
            ((ReadWriteLock) callbackRegistry.b).writeLock().lock();
            try {
                // The keys are copied into a new list first, so the loop does not walk the live
                // key set while W is called for each match.
                for (final Object key : new ArrayList(((HashMap) callbackRegistry.c).keySet())) {
                    final String s2 = (String) key;
                    if (s2.contains(s)) {
                        callbackRegistry.W(s2);
                    }
                }
            }
            finally {
                ((ReadWriteLock) callbackRegistry.b).writeLock().unlock();
            }
        }
    }

    /**
     * Only the discovery flag, serviceEntries and the state holder are reset here;
     * registeredServiceDescriptions and deviceStore keep their contents. The state holder is
     * replaced with a fresh state and marked not ready under its own monitor.
     */
    @Override
    public final synchronized void stop() {
        LogFacade.info("RegistrarService", "Stopping Register Service", null);
        this.discoveryStarted = false;
        this.serviceEntries.clear();
        final StateHolder stateHolder = this.stateHolder;
        synchronized (stateHolder) {
            stateHolder.state = new discovery.RegistrarState(0);
            stateHolder.ready = false;
        }
        this.callbackRegistry.k();
    }

    /**
     * For a remote device, the stored entries are filtered through DeviceRegistry.collectServices.
     * For the local device, the entries are returned unfiltered, with every description accepted
     * by mergeSession appended.
     */
    @Override
    public final List getDevicesFor(final DeviceInfo deviceInfo) {
        final String uuid = deviceInfo.uuid;
        final List entries = this.deviceStore.getEntries(uuid);
        if (!DeviceUtils.isLocalDevice(deviceInfo)) {
            return DeviceRegistry.collectServices(deviceInfo, entries);
        }
        entries.addAll(this.registeredServiceDescriptions.values());
        return entries;
    }

    /**
     * Checks run in a fixed order before anything is stored: a null description, a reserved system
     * name, a callback-style name, and then security support. Only after all of these pass is the
     * system-service path or the ordinary path taken.
     */
    @Override
    public final ServiceInfo mergeSession(final ServiceInfo serviceInfo, final List list) throws TException {
        if (serviceInfo == null) {
            throw new TException("Cannot register null service description");
        }
        if (this.systemServiceNames.containsKey(serviceInfo.sid)) {
            throw new TException("Cannot register taken system service names. Service name :" + serviceInfo.sid);
        }
        if (DeviceUtils.hasCallbackName(serviceInfo)) {
            throw new TException("Cannot register service with callback name. Service name :" + serviceInfo.sid);
        }
        Label_0203: {
            // Security counts as required when the security field is non-zero or the access level
            // is outside 0 to 2. Such a service is accepted only if the platform offers a
            // ChannelBridge service. For example, access level 3 with security 0 throws TException
            // when no ChannelBridge is available.
            if (serviceInfo.security != 0 || (serviceInfo.accessLevel != 0 && serviceInfo.accessLevel != 1 && serviceInfo.accessLevel != 2)) {
                if (Platform.getInstance().hasService((Class) ChannelBridge.class)) {
                    break Label_0203;
                }
                throw new TException("Security not supported, cannot register service requiring Security");
            }
        }
        // For a sid owned by a system service, the stored entry and the return value both use the
        // system service's own description, not the one the caller passed. Threads waiting on the
        // system service object are then woken. A caller from any other package, or an unknown
        // caller, gets TException.
        if (this.systemServiceHolders.containsKey(serviceInfo.sid)) {
            final SystemService systemService = (SystemService) this.systemServiceHolders.get(serviceInfo.sid);
            final String callingPackage = getCallingPackage();
            if (callingPackage != null) {
                final SystemServiceBase serviceBase = (SystemServiceBase) systemService;
                if (callingPackage.equals(serviceBase.appId)) {
                    final ServiceInfo description = serviceBase.getDescription();
                    this.registerServiceEntry(list, description, serviceBase.appId);
                    synchronized (serviceBase) {
                        serviceBase.notifyAll();
                        return description;
                    }
                }
            }
            throw new TException("Can't register service, caller registering the service is different from the service parsed from whisperplay.xml");
        }
        // Ordinary services have their owner normalized and are then recorded in both
        // registeredServiceDescriptions and serviceEntries under the calling package. A repeated
        // sid replaces both earlier records.
        serviceInfo.owner = DeviceUtils.normalizeOwner(serviceInfo.owner, "RegistrarService");
        this.registeredServiceDescriptions.put(serviceInfo.sid, serviceInfo);
        this.registerServiceEntry(list, serviceInfo, getCallingPackage());
        return serviceInfo;
    }

    @Override
    public final Object asBinder() {
        return this;
    }

    /**
     * Starts a search on the listed explorers. An IllegalStateException becomes TException when a
     * list was given; when the list is null (a search across all explorers), it is only logged.
     * sneakyThrow lets the checked TException escape a method that declares none.
     */
    @Override
    public final void updateSessionItems(final ServiceInfo serviceInfo, final List list, final boolean b) {
        try {
            try {
                this.discoveryManager.getClass();
                DeepLinkBuilder.startSearch(list, b);
            }
            catch (IllegalStateException ex) {
                if (list != null) {
                    throw new TException("Search for all devices on explorers failed", ex);
                }
                LogFacade.info("RegistrarService", "Full search on SearchAll that ran into a problem on an individual explorer: " + ex.getMessage(), null);
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Produces one summary per device entry with all of its services, without the filtering that
     * getDeviceIds applies. The registry lock is held for the whole walk.
     */
    @Override
    public final ArrayList getDeviceNames() {
        final DeviceRegistry deviceStore = this.deviceStore;
        synchronized (deviceStore) {
            final ArrayList<ServiceSummary> list = new ArrayList<ServiceSummary>();
            for (final DeviceEntry deviceEntry : (Collection<DeviceEntry>) deviceStore.entries.values()) {
                list.add(new ServiceSummary(deviceEntry.getDevice(), deviceEntry.getServices()));
            }
            return list;
        }
    }

    /**
     * Returns a list of at most one service. A missing device throws TException, while a device
     * that lacks the sid yields an empty list and a debug log, not an error.
     */
    @Override
    public final ArrayList findServicesOnDevice(final DeviceFilterArgs deviceFilterArgs) throws TException {
        final DeviceInfo device = deviceFilterArgs.device;
        if (device == null) {
            throw new TException("Device cannot be null");
        }
        final ArrayList<ServiceInfo> list = new ArrayList<ServiceInfo>(1);
        final String uuid = device.uuid;
        final String sid = deviceFilterArgs.sid;
        final ServiceInfo service = this.deviceStore.findService(uuid, sid);
        if (service != null) {
            list.add(service);
        }
        else {
            LogFacade.debug("RegistrarService", CaptureErrors.buildMessage("service can't be found on device=", uuid, ", sid=").append(deviceFilterArgs.sid).toString(), null);
        }
        return list;
    }

    /**
     * Maps the exporter to its provider list and each provider name back to the exporter. A
     * provider name already mapped to another exporter is repointed to this one. A null argument
     * throws IllegalArgumentException only after the singleton has been created and the log line
     * written.
     */
    @Override
    public final void insertSessionItems(final ServiceInfo serviceInfo, final List list) {
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry(0);
        }
        final ServiceRegistry instance = ServiceRegistry.instance;
        LogFacade.info("RegistrarStore", "Associate data exporter :" + serviceInfo, null);
        if (list == null || serviceInfo == null) {
            throw new IllegalArgumentException("Data Provider or Data Exporter cannot be null");
        }
        instance.servicesByKey.put(serviceInfo, list);
        for (final String s : (List<String>) list) {
            LogFacade.info("RegistrarStore", "Adding data provider :" + s, null);
            instance.servicesByName.put(s, serviceInfo);
        }
    }

    /**
     * Passes straight to updateSessionItems with the flag set to true, so the same search start
     * and error handling apply.
     */
    @Override
    public final void removeSessionItems(final ServiceInfo serviceInfo, final List list) {
        for (final String s : (List<String>) list) {
        }
        this.updateSessionItems(serviceInfo, list, true);
    }

    /**
     * Logger2 and RequiredService are declared as the services this one depends on.
     */
    @Override
    public final Class[] getServiceDependencies() {
        return (Class[]) new Class[] { Logger2.class, RequiredService.class };
    }

    @Override
    public final ServiceInfo getRegistrarDescription() {
        return RegistrarService.registrarDescription;
    }

    /**
     * Drops the entry and removes the sid from the local device in deviceStore.
     * registeredServiceDescriptions is left untouched. Both removeDeviceById and updateDevice rely
     * on this method.
     */
    public final void removeService(final String s) {
        this.serviceEntries.remove(s);
        this.deviceStore.removeService(DeviceUtils.getLocalUuid(), s);
    }

    /**
     * Only a device with a uuid and exactly one route is processed. Each rejected case (null
     * device, no uuid, no routes, several routes) logs its own metric event and a warning, then
     * returns without work. The single route name selects the explorers registered for that
     * transport. If there are none, the device is only logged; otherwise a DeviceExchangeTask is
     * submitted to TaskExecutor with the chosen explorer, the caller's string and the route name.
     */
    public final void processDeviceFromConnection(final DeviceInfo deviceInfo, final String s) {
        final DeepLinkBuilder discoveryManager = this.discoveryManager;
        discoveryManager.getClass();
        DiscoverableService explorer = null;
        if (deviceInfo == null) {
            LogFacade.logEvent("DEVICE_FROM_CONNECTION_NULL", 1, 1.0);
            LogFacade.warn("DiscoveryManager", "Remote device is null", null);
        }
        else if (deviceInfo.uuid == null) {
            LogFacade.logEvent("DEVICE_FROM_CONNECTION_NO_UUID", 1, 1.0);
            LogFacade.warn("DiscoveryManager", "Remote device has no UUID", null);
        }
        else if (deviceInfo.getRoutesSize() == 0) {
            LogFacade.logEvent("DEVICE_FROM_CONNECTION_NO_ROUTES", 1, 1.0);
            LogFacade.warn("DiscoveryManager", "Remote device has no routes :" + deviceInfo.uuid, null);
        }
        else if (deviceInfo.getRoutesSize() != 1) {
            LogFacade.logEvent("DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES", 1, 1.0);
            LogFacade.warn("DiscoveryManager", "Remote device has multiple routes :" + DeviceUtils.describeDevice(deviceInfo), null);
        }
        else {
            final String s2 = (String) deviceInfo.routes.keySet().iterator().next();
            final HashSet explorersByTransport = DeepLinkBuilder.getExplorersByTransport(s2);
            if (explorersByTransport.size() == 0) {
                LogFacade.info("DiscoveryManager", "Could not process device found from connection as channel :" + s2 + " is not related to any explorer.", null);
            }
            else {
                if (explorersByTransport.size() > 1 && "inet".equals(s2)) {
                    // Prefer the mdns explorer; otherwise the last one iterated is used.
                    final Iterator iterator = explorersByTransport.iterator();
                    while (iterator.hasNext()) {
                        explorer = (DiscoverableService) iterator.next();
                        if ("mdns".equals(explorer.getId())) {
                            break;
                        }
                    }
                }
                else {
                    explorer = (DiscoverableService) explorersByTransport.iterator().next();
                }
                TaskExecutor.execute(new DeviceExchangeTask(discoveryManager, deviceInfo, explorer, s, s2, 0), "DiscoveryManager_SvcExchng");
            }
        }
    }

    @Override
    public final synchronized void reset() {
    }

    /**
     * Fills a ConnectionInfo with version 0 (marked as set in isSet[0]), the local device as
     * source, a destination found according to the lookup mode, and a device key built from every
     * device listed in deviceStore. Mode case 0 uses getDevice, which throws when the uuid is
     * unknown. Case 1 asks the discovery manager's delegate and throws when it returns null. Any
     * other case leaves the destination null.
     */
    public final ConnectionInfo buildServiceInfo(final String s, final int n) {
        try {
            final ConnectionInfo connectionInfo = new ConnectionInfo();
            final DeviceInfo localDevice = DeviceUtils.getLocalDevice();
            connectionInfo.version = 0;
            connectionInfo.isSet[0] = true;
            connectionInfo.source = localDevice;
            DeviceInfo deviceInfo = null;
            switch (SupportUtils.resolveLookupMode(n)) {
                case 0: {
                    deviceInfo = this.getDevice(s);
                    break;
                }
                case 1: {
                    deviceInfo = ((DeepLinkBuilder) this.discoveryManager.delegate).getDevice(s);
                    if (deviceInfo == null) {
                        throw new TException(com.mbridge.msdk.click.p_2.o("No device in DM2 with uuid=", s));
                    }
                    break;
                }
            }
            connectionInfo.destination = deviceInfo;
            final DeviceRegistry deviceStore = this.deviceStore;
            synchronized (deviceStore) {
                // The device listing is taken under the registry lock so the key reflects a single
                // consistent view.
                connectionInfo.deviceKey = DeviceRegistry.toDeviceKey(deviceStore.listDevices());
            }
            return connectionInfo;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Keeps only the local device in the discovery manager's target registry. It takes the local
     * entry out, clears the map and puts the entry back, all within one synchronized block so
     * readers never see the registry half cleared. Afterwards, each explorer that can be found by
     * id is reset.
     */
    @Override
    public final void clear() {
        final DeepLinkBuilder discoveryManager2 = this.discoveryManager;
        discoveryManager2.getClass();
        LogFacade.debug("DiscoveryManager", "clearExternalDevices()", null);
        final DeviceRegistry deviceRegistry = (DeviceRegistry) discoveryManager2.target;
        synchronized (deviceRegistry) {
            final String localUuid = DeviceUtils.getLocalUuid();
            final DeviceEntry deviceEntry = (DeviceEntry) deviceRegistry.entries.remove(localUuid);
            deviceRegistry.entries.clear();
            deviceRegistry.entries.put(localUuid, deviceEntry);
        }
        for (final String s : (ArrayList<String>) DeepLinkBuilder.getExplorerIds()) {
            final DiscoverableService explorer = DeepLinkBuilder.findExplorer(s);
            if (explorer != null) {
                explorer.reset();
            }
        }
    }

    /**
     * Returns null, with an error log, for an id that was never registered.
     */
    public final TTransport getRemoteService(final String s) {
        final ServiceEntry serviceEntry = (ServiceEntry) this.serviceEntries.get(s);
        if (serviceEntry == null) {
            LogFacade.error("RegistrarService", "Service Id is not registered :" + s, null);
            return null;
        }
        BridgeFactory channel = null;
        // The "memory" channel is tried first when the entry was registered with it. Otherwise
        // each listed channel is looked up in turn, and the first one found is kept.
        if (serviceEntry.inMemory) {
            ((PlatformImpl) Platform.getInstance()).channelConfig.getClass();
            channel = Platform.getInstance().getChannel(null, "memory");
            if (channel == null) {
                channel = null;
            }
        }
        if (channel == null) {
            final List channels = serviceEntry.channels;
            for (int length = channels.size(), i = 0; i < length && channel == null; ++i) {
                channel = Platform.getInstance().getChannel(null, (String) channels.get(i));
            }
        }
        LogFacade.debug("RegistrarService", "Obtained internal channel :".concat(channel.getName()), null);
        final ServiceInfo description = serviceEntry.description;
        // Descriptions flagged for external encryption get a transport from createTransport; all
        // others use getTransport.
        final boolean hasFlag = com.bumptech.glide.c_2.g(description.security, EncryptionType.EXTERNAL_ENCRYPTION);
        TTransport transport;
        if (hasFlag) {
            transport = channel.createTransport(0, s);
        }
        else {
            transport = channel.getTransport(0, s);
        }
        // Any transport that is not an UnreadableTransport is wrapped in a WorkerProcessTransport
        // before it is returned.
        if (!(transport instanceof UnreadableTransport)) {
            LogFacade.debug("RegistrarService", "Wrapping internal transport for: " + description, null);
            final boolean hasFlag2 = com.bumptech.glide.c_2.g(description.security, EncryptionType.SERVICE_ENCRYPTION);
            final boolean hasService = Platform.getInstance().hasService((Class) ChannelBridge.class);
            if (hasFlag2 && hasService) {
                CompatChecks.warnUnsupported(Platform.getInstance().getService((Class) ChannelBridge.class));
                throw null;
            }
            transport = new WorkerProcessTransport(transport, null, null, null, null, true, null, null, true, null, 0, null, null, null);
        }
        return transport;
    }

    // a device search is answered with the services found on the filtered device
    @Override
    public final ArrayList searchDevices(final DeviceFilterArgs deviceFilterArgs) throws TException {
        return this.findServicesOnDevice(deviceFilterArgs);
    }

    /**
     * A null filter is replaced by a DefaultDeviceFilter. The filter's enabled bit counts only
     * when isSet[0] marks it as set. Its negation, b2, is passed to getDeviceInfo and compared
     * with isRemote. With an empty sid, every device whose entry yields non-null info is returned.
     * Otherwise a device is returned only when its entry holds that sid, its remoteness equals b2,
     * and the service passes the filter resolved against the local device.
     */
    @Override
    public final ArrayList findDevices(DeviceFilterArgs deviceFilterArgs) {
        if (deviceFilterArgs == null) {
            deviceFilterArgs = new DefaultDeviceFilter(null);
        }
        final boolean b = deviceFilterArgs.isSet[0] && deviceFilterArgs.filterEnabled;
        final DeviceRegistry deviceStore = this.deviceStore;
        final String sid = deviceFilterArgs.sid;
        final boolean b2 = !b;
        synchronized (deviceStore) {
            final ArrayList<DeviceInfo> list = new ArrayList<DeviceInfo>();
            for (final Map.Entry entry : (Set<Map.Entry>) deviceStore.entries.entrySet()) {
                final DeviceEntry deviceEntry = (DeviceEntry) entry.getValue();
                final DeviceInfo deviceInfo = deviceEntry.getDeviceInfo(b2);
                if (deviceInfo != null) {
                    if (Logger2.isNullOrEmpty(sid)) {
                        list.add(deviceInfo);
                    }
                    else {
                        ServiceInfo serviceInfo;
                        // The entry's own monitor guards reading its services map, nested inside
                        // the registry lock.
                        synchronized (deviceEntry) {
                            if (deviceEntry.isRemote() == b2) {
                                serviceInfo = (ServiceInfo) deviceEntry.services.get(sid);
                            }
                            else {
                                serviceInfo = null;
                            }
                        }
                        if (serviceInfo != null && DeviceUtils.matchesService(serviceInfo, DeviceUtils.resolveFilter(deviceInfo, DeviceUtils.getLocalDevice()))) {
                            list.add(deviceInfo);
                        }
                    }
                }
            }
            return list;
        }
    }

    /**
     * Passes the same result callback to L for every element of the set returned by s(). Because
     * the method is synchronized on this, it cannot interleave with invokeServiceLostCallback's
     * notification loop or with start and stop.
     */
    public final synchronized void invokeCallbacks(final ResultCallback resultCallback) {
        final Set serviceIds = this.callbackRegistry.s();
        LogFacade.debug("RegistrarService", "Invoke callback, number of callbacks=" + serviceIds.size(), null);
        final Iterator iterator = serviceIds.iterator();
        while (iterator.hasNext()) {
            this.callbackRegistry.L((CallbackInfo) iterator.next(), resultCallback);
        }
    }

    /**
     * The force flag is forwarded unchanged, but nothing is announced before startDiscovery has
     * run.
     */
    public final synchronized void announceDiscoveryRecords(final boolean b) {
        LogFacade.debug("RegistrarService", "announce discovery records: started=" + this.discoveryStarted + ",force=" + b, null);
        if (this.discoveryStarted) {
            this.discoveryManager.reAnnounceRecords(b);
        }
    }

    /**
     * inMemory becomes true if "memory" appears anywhere in the channel list; for example,
     * ["inet", "memory"] gives true. getRemoteService then tries the memory channel before the
     * listed order. A later registration with the same sid replaces the earlier entry.
     */
    public final void registerServiceEntry(final List list, final ServiceInfo serviceInfo, final String s) {
        LogFacade.info("RegistrarService", SupportUtils.format("Registering service ", serviceInfo.sid, " from package ", s), null);
        final ConcurrentHashMap serviceEntries = this.serviceEntries;
        final String sid = serviceInfo.sid;
        ((PlatformImpl) Platform.getInstance()).channelConfig.getClass();
        final Iterator iterator = list.iterator();
        boolean inMemory;
        while (true) {
            if (!iterator.hasNext()) {
                inMemory = false;
                break;
            }
            if (((String) iterator.next()).equals("memory")) {
                inMemory = true;
                break;
            }
        }
        final ServiceEntry serviceEntry = new ServiceEntry();
        serviceEntry.description = serviceInfo;
        serviceEntry.channels = list;
        serviceEntry.inMemory = inMemory;
        serviceEntry.appId = s;
        serviceEntries.put(sid, serviceEntry);
    }

    /**
     * Logs and returns when any argument is missing, naming each missing one. A null explorer id
     * also stops it. A single ServiceChangeCallback, built with mode 1, is offered to every
     * registered callback.
     */
    public final void invokeServiceLostCallback(final DiscoverableService discoverableService, final ServiceInfo serviceInfo, final DeviceInfo deviceInfo) {
        if (discoverableService == null || serviceInfo == null || deviceInfo == null) {
            final StringBuffer sb = new StringBuffer();
            if (discoverableService == null) {
                sb.append(" Explorer");
            }
            if (serviceInfo == null) {
                sb.append(" Description");
            }
            if (deviceInfo == null) {
                sb.append(" Device");
            }
            LogFacade.error("RegistrarService", "Illegal arguments to serviceLost:" + sb.toString(), null);
            return;
        }
        final String name = discoverableService.getId();
        if (name == null) {
            LogFacade.error("RegistrarService", "Invalid service input for invokeServiceRemovedCallback. device: " + deviceInfo.uuid + ", description : " + serviceInfo.sid, null);
            return;
        }
        final ServiceChangeCallback serviceChangeCallback = new ServiceChangeCallback(deviceInfo, serviceInfo, name, 1);
        final String uuid = deviceInfo.uuid;
        final String sid = serviceInfo.sid;
        synchronized (this) {
            for (final CallbackInfo callbackInfo : (Set<CallbackInfo>) this.callbackRegistry.s()) {
                // The check depends only on uuid and sid, which are the same on every pass, so
                // either all callbacks are invoked or all are skipped.
                if (this.shouldInvokeCallback(uuid, sid)) {
                    this.callbackRegistry.L(callbackInfo, serviceChangeCallback);
                }
                else {
                    LogFacade.debug("RegistrarService", "Registrar callback skipped, callback=" + DeviceUtils.describeCallback(callbackInfo) + " for device :" + uuid, null);
                }
            }
        }
    }

    /**
     * Stops the search on the listed explorers and turns an IllegalStateException into TException.
     */
    @Override
    public final void addDevices(final ArrayList list) throws TException {
        try {
            this.discoveryManager.getClass();
            DeepLinkBuilder.stopSearch(list);
        }
        catch (IllegalStateException ex) {
            throw new TException("Fail to cancel search on explorers", ex);
        }
    }

    /**
     * The device is looked up in the discovery manager. A lookup failure, a missing device or a
     * device with no routes all fall through to true. For a matching sid on a device whose routes
     * include "cloud", the result is false.
     */
    public final boolean shouldInvokeCallback(final String s, final String s2) {
        // amzn.aiv callbacks are skipped for devices that have an inet or cloud route.
        if (s2.startsWith("amzn.aiv")) {
            final HashSet allowedChannels = RegistrarService.allowedChannels;
            DeviceInfo device;
            try {
                if (false) {
                    throw (TException) null;
                }
                device = this.discoveryManager.getDevice(s);
            }
            catch (TException ex) {
                LogFacade.warn("RegistrarService", "Exception when attempting to get the latest device and invoke hacked callback :" + ex.getMessage(), null);
                device = null;
            }
            if (device != null && device.getRoutesSize() != 0) {
                final Iterator iterator = device.routes.keySet().iterator();
                while (iterator.hasNext()) {
                    if (allowedChannels.contains((String) iterator.next())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * A null result from findDevice becomes TException, so callers never receive null.
     */
    @Override
    public final DeviceInfo getDevice(final String s) throws TException {
        final DeviceInfo device = this.deviceStore.findDevice(s, true);
        if (device == null) {
            throw new TException(com.mbridge.msdk.click.p_2.o("No device found with the input uuid=", s));
        }
        return device;
    }

    @Override
    public final RemoteChecker getRegistry() {
        return new ServiceHolder(this, 16);
    }

    /**
     * Shutdown runs in three stages. First, each explorer is stopped, and one failing explorer is
     * only logged so the rest still stop. Next, the delegate's items list is reset to exactly
     * "inet" and "cloud" and its records removed under its graph lock. Finally, the connectivity
     * validator's two trackers are shut down.
     */
    public final void stopDiscovery() {
        LogFacade.debug("RegistrarService", "stop discovery", null);
        final DeepLinkBuilder discoveryManager2 = this.discoveryManager;
        discoveryManager2.getClass();
        LogFacade.debug("DiscoveryManager", "Stopping explorers", null);
        for (final DiscoverableService discoverableService : (Collection<DiscoverableService>) DeepLinkBuilder.getExplorers()) {
            if (discoverableService == null) {
                continue;
            }
            try {
                discoverableService.stop();
            }
            catch (Throwable t) {
                LogFacade.debug("DiscoveryManager", "Fail to stop the explorer", t);
            }
        }
        final DeepLinkBuilder discoveryManager3 = (DeepLinkBuilder) discoveryManager2.delegate;
        discoveryManager3.getClass();
        LogFacade.info("DiscoveryManager2", "stop", null);
        synchronized (discoveryManager3.graph) {
            ((List) discoveryManager3.items).clear();
            ((List) discoveryManager3.items).add("inet");
            ((List) discoveryManager3.items).add("cloud");
            discoveryManager3.removeRecords();
        }
        final ConnectivityValidator connectivityValidator = (ConnectivityValidator) discoveryManager2.graph;
        // A second stop only warns, because started is already false.
        if (!connectivityValidator.started) {
            LogFacade.warn("ConnectivityVerifier", "Already stopped, don't stop again", null);
        }
        else {
            connectivityValidator.started = false;
            final TransportTracker transportTracker = connectivityValidator.transportTracker;
            synchronized (transportTracker) {
                // Each tracker thread is interrupted and joined with a bounded timeout before its
                // lock state is shut down, so stopping cannot hang on a stuck thread.
                if (transportTracker.thread != null) {
                    transportTracker.thread.interrupt();
                    try {
                        transportTracker.thread.join(TransportTracker.JOIN_TIMEOUT);
                    }
                    catch (InterruptedException ex) {
                        LogFacade.warn("DeviceLostVerifier", "Interrupted while waiting for dispatcher to quit", null);
                        // Restoring the interrupt flag keeps the interruption visible to the
                        // caller after the warning.
                        Thread.currentThread().interrupt();
                    }
                }
                transportTracker.lockState.shutdown(TransportTracker.STOP_TIMEOUT, TransportTracker.JOIN_TIMEOUT);
            }
            final DeviceTracker deviceTracker = connectivityValidator.deviceTracker;
            synchronized (deviceTracker) {
                if (deviceTracker.thread != null) {
                    deviceTracker.thread.interrupt();
                    try {
                        deviceTracker.thread.join(DeviceTracker.JOIN_TIMEOUT);
                    }
                    catch (InterruptedException ex2) {
                        LogFacade.warn("DeviceFoundVerifier", "Interrupted while waiting for dispatcher to quit", null);
                        Thread.currentThread().interrupt();
                    }
                }
                deviceTracker.lockState.shutdown(DeviceTracker.STOP_TIMEOUT, DeviceTracker.JOIN_TIMEOUT);
            }
        }
    }

    /**
     * An IllegalArgumentException from V is logged as a warning rather than passed to the caller.
     */
    @Override
    public final void registerDevice(final CallbackInfo callbackInfo) {
        try {
            this.callbackRegistry.V(callbackInfo);
        }
        catch (IllegalArgumentException ex) {
            LogFacade.warn("RegistrarService", "Illegal remove listener argument: " + DeviceUtils.describeCallback(callbackInfo) + " Reason:" + ex.getMessage(), null);
        }
    }

    /**
     * A null list means every known explorer id. The boolean chooses between starting and stopping
     * discoverability. checkFailures receives the matching label, and an IllegalStateException is
     * rethrown as TException.
     */
    @Override
    public final void setItems(final int n, final List list, final boolean b) throws TException {
        LogFacade.debug("RegistrarService", "set discoverable=" + b + ", explorers=" + String.valueOf(list == null ? null : new HashSet(list)), null);
        final DeepLinkBuilder discoveryManager2 = this.discoveryManager;
        try {
            if (b) {
                discoveryManager2.getClass();
                DeepLinkBuilder.checkFailures("Start discoverable", DeepLinkBuilder.markDiscoverableExplorers(list == null ? DeepLinkBuilder.getExplorerIds() : list, true));
            }
            else {
                discoveryManager2.getClass();
                DeepLinkBuilder.checkFailures("Stop discoverable", DeepLinkBuilder.markDiscoverableExplorers(list == null ? DeepLinkBuilder.getExplorerIds() : list, false));
            }
        }
        catch (IllegalStateException ex) {
            throw new TException("Fail to change discoverability of the explorers", ex);
        }
    }

    /**
     * The flag is set before the manager starts, so an announce running after this call is not
     * skipped.
     */
    @Override
    public final synchronized void startDiscovery() {
        this.discoveryStarted = true;
        this.discoveryManager.start();
    }

    /**
     * Returns early with an error log when either the local device or the description is missing,
     * and never removes a system service. The sid is removed from serviceNames,
     * registeredServiceDescriptions and serviceEntries. Callbacks are invoked only if an entry
     * actually existed.
     */
    @Override
    public final void removeSession(final ServiceInfo serviceInfo) {
        final DeviceInfo localDevice = DeviceUtils.getLocalDevice();
        if (localDevice == null || serviceInfo == null) {
            LogFacade.error("RegistrarService", new StringBuilder().append("Invalid service input for registerServiceInternal. localDevice: ").append((localDevice == null) ? "nullDevice" : localDevice.uuid).append(", description : ").append((serviceInfo == null) ? "nullDescription" : serviceInfo.sid).toString(), null);
            return;
        }
        final String sid = serviceInfo.sid;
        LogFacade.info("RegistrarService", "Trying to deRegister " + sid, null);
        if (this.systemServiceNames.containsKey(sid)) {
            LogFacade.debug("RegistrarService", "Don't deregister system service=" + sid, null);
            return;
        }
        synchronized (this.serviceNames) {
            this.serviceNames.remove(sid);
        }
        this.registeredServiceDescriptions.remove(sid);
        final ServiceEntry serviceEntry = (ServiceEntry) this.serviceEntries.remove(sid);
        LogFacade.debug("RegistrarService", "remove service from discovery manager, sid=" + sid, null);
        if (serviceEntry != null) {
            this.invokeCallbacks(new android.support.v4.media.session.v_2(this, localDevice, serviceEntry, 28));
        }
    }

    @Override
    public final ArrayList getSessionNames() {
        return this.deviceStore.listDevices();
    }

    @Override
    public final ConnectionInfo findSession(final String s) {
        return this.buildServiceInfo(s, 1);
    }

    /**
     * Unlike getDeviceNames, this skips entries for which getDeviceEntry yields null and filters
     * each device's services through collectServices. The inner synchronized block takes the same
     * monitor again, which Java allows for the thread already holding it.
     */
    @Override
    public final ArrayList getDeviceIds() {
        final DeviceRegistry deviceStore = this.deviceStore;
        synchronized (deviceStore) {
            final ArrayList<ServiceSummary> list = new ArrayList<ServiceSummary>();
            for (final Map.Entry entry : (Set<Map.Entry>) deviceStore.entries.entrySet()) {
                final DeviceInfo deviceInfo;
                synchronized (deviceStore) {
                    deviceInfo = deviceStore.getDeviceEntry(entry);
                }
                if (deviceInfo == null) {
                    continue;
                }
                final ArrayList services = ((DeviceEntry) entry.getValue()).getServices();
                list.add(new ServiceSummary(deviceInfo, DeviceRegistry.collectServices(deviceInfo, services)));
            }
            return list;
        }
    }

    @Override
    public final void removeDevice(final CallbackInfo callbackInfo) {
        try {
            this.callbackRegistry.g(callbackInfo, counterLock, Logger2.class);
        }
        catch (IllegalArgumentException ex) {
            LogFacade.warn("RegistrarService", "Illegal add listener argument: " + DeviceUtils.describeCallback(callbackInfo) + " Reason:" + ex.getMessage(), null);
        }
    }

    /**
     * Removes the callback's own service by its sid from serviceEntries and the local device.
     */
    @Override
    public final void updateDevice(final CallbackInfo callbackInfo) {
        this.removeService(callbackInfo.callbackService.sid);
    }

    /**
     * The sid is "wlink_cb_" plus the counter value, followed by "_" and the suffix when the
     * suffix is non-empty. For example, counter 4 with suffix "x" gives "wlink_cb_4_x", counter 4
     * with an empty suffix gives "wlink_cb_4", and the counter then stands at 5. The callback
     * service is registered with the given channel as its only channel, added to the local device
     * in deviceStore, and returned with that channel as commChannelId.
     */
    @Override
    public final CallbackInfo createDevice(final String suffix, final String channel, final int accessLevel, final short version, final int security) {
        final ArrayList<String> list = new ArrayList<String>();
        list.add(channel);
        final ServiceInfo serviceInfo = new ServiceInfo(RegistrarService.callbackDescriptionTemplate);
        final String prefix = "wlink_cb_";
        long callbackCounter;
        synchronized (RegistrarService.counterLock) {
            callbackCounter = RegistrarService.callbackCounter;
            ++RegistrarService.callbackCounter;
        }
        serviceInfo.sid = prefix + callbackCounter + (Logger2.isNullOrEmpty(suffix) ? "" : com.mbridge.msdk.click.p_2.o("_", suffix));
        serviceInfo.accessLevel = accessLevel;
        // isSet slots 0, 3 and 1 are marked alongside access level, version and security
        // respectively.
        serviceInfo.isSet[0] = true;
        serviceInfo.version = version;
        serviceInfo.isSet[3] = true;
        serviceInfo.security = security;
        serviceInfo.isSet[1] = true;
        this.registerServiceEntry(list, serviceInfo, getCallingPackage());
        this.deviceStore.addDevice(serviceInfo, DeviceUtils.getLocalDevice());
        final CallbackInfo callbackInfo = new CallbackInfo(serviceInfo, DeviceUtils.getLocalDevice());
        callbackInfo.commChannelId = channel;
        return callbackInfo;
    }

    /**
     * Returns the ids of all known explorers.
     */
    @Override
    public final ArrayList getSessionIds() {
        this.discoveryManager.getClass();
        return DeepLinkBuilder.getExplorerIds();
    }

    /**
     * Any exception from verifyDevices is logged and not passed on.
     */
    @Override
    public final void deleteItems(final List list) {
        try {
            this.discoveryManager.verifyDevices(list);
        }
        catch (Exception ex) {
            LogFacade.error("RegistrarService", "Exception in Connectivity Verifier", ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves unchanged. Callers write
        // throw sneakyThrow(t) only so Java's flow rules see the statement end, since this method
        // never returns normally.
        throw (T) thrown;
    }
}
