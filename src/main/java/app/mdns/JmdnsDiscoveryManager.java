/*
 * Adapts a lazily built JmdnsManager holder to the DiscoverableService lifecycle, and does none of
 * the mDNS work on the caller's thread. Each lifecycle call fetches the holder and posts a task to
 * TaskExecutors.runAsync. Most of these are ManagerTask ops, and ManagerTask ignores every op
 * until the holder's started flag is true. attach stores the listener and registrar and then
 * starts discovery, and those two values are later passed into the start task. The volatile
 * enabled flag gates both start and stop. Network changes start discovery on wifi or ethernet and
 * stop it otherwise.
 */
package app.mdns;

import app.device.DeviceInfo;
import app.device.DeviceService2;
import app.device.ServiceInfo;

import app.dispatch.JmdnsManager;

import android.content.Context;

import app.jobs.ThreeArgTask;

import app.task.TaskRunner;

import config.AppConfig;

import discovery.DiscoverableService;
import discovery.DiscoveryListener;
import discovery.ExplorerCallback;
import discovery.RegistrarService;

import listeners.RegistrarListener;

import platform.DiscoveryUtil;

import transport.LogFacade;
import transport.NetworkPreference;
import transport.TaskExecutors;

public final class JmdnsDiscoveryManager implements DiscoverableService {
    public final Context context;
    public volatile DiscoveryListener discoveryListener;
    public volatile DeviceService2 serviceListener;

    public JmdnsManager jmdnsHolder;
    public volatile boolean enabled = true;

    /**
     * The getClass call on the settings object only forces a NullPointerException if the config
     * has no settings, and its value is otherwise unused.
     */
    public JmdnsDiscoveryManager(Context context2) {
        this.context = context2;
        AppConfig.getInstance().settings.getClass();
        this.enabled = true;
    }

    /**
     * Despite its name, this queues op 3, which ManagerTask runs as clearDiscoveredCache on the
     * controller, not as a JmDNS start.
     */
    @Override
    public final synchronized void start() {
        JmdnsManager orCreateHolder = getOrCreateHolder();
        orCreateHolder.getClass();
        TaskExecutors.runAsync(new ManagerTask(orCreateHolder, 3), "JmdnsManager_clrCache");
    }

    @Override
    public final String getAddress() {
        return "mdns";
    }

    /**
     * Queues op 1, which ManagerTask runs as a search, and only once the holder has been started.
     */
    @Override
    public final void pause() {
        JmdnsManager orCreateHolder = getOrCreateHolder();
        orCreateHolder.getClass();
        TaskExecutors.runAsync(new ManagerTask(orCreateHolder, 1), "JmdnsManager_srch");
    }

    /**
     * Queues op 4, which falls to ManagerTask's default branch and clears the cache for
     * DiscoveryManager2.
     */
    @Override
    public final void resume() {
        JmdnsManager orCreateHolder = getOrCreateHolder();
        orCreateHolder.getClass();
        TaskExecutors.runAsync(new ManagerTask(orCreateHolder, 4), "JmdnsManager_clrCacheDM2");
    }

    /**
     * Must run before refresh and before any stop-search, because both cast discoveryListener to
     * RegistrarListener to reach its owner.
     */
    @Override
    public final void attach(RegistrarListener discoveryListener, RegistrarService registrarService) {
        this.discoveryListener = discoveryListener;
        this.serviceListener = registrarService;
        startIfEnabled();
    }

    /**
     * Queues two separate TaskRunner jobs, op 14 with the local DeviceInfo and then op 15 with the
     * local ServiceInfo, each taking the holder fresh from getOrCreateHolder.
     */
    @Override
    public final void connect() {
        JmdnsManager orCreateHolder = getOrCreateHolder();
        DeviceInfo localDevice = DiscoveryUtil.getLocalDevice();
        orCreateHolder.getClass();
        TaskRunner taskRunner = new TaskRunner(14, orCreateHolder, localDevice);
        TaskExecutors.runAsync(taskRunner, "JmdnsManager_rstSrch");
        JmdnsManager orCreateHolder2 = getOrCreateHolder();
        ServiceInfo localService = DiscoveryUtil.getLocalServiceInfo();
        orCreateHolder2.getClass();
        TaskRunner taskRunner2 = new TaskRunner(15, orCreateHolder2, localService);
        TaskExecutors.runAsync(taskRunner2, "JmdnsManager_addDR");
    }

    /**
     * Queues op 2, which stops the search and then tells the registrar that the "mdns" address is
     * no longer searching.
     */
    @Override
    public final void reset() {
        JmdnsManager orCreateHolder = getOrCreateHolder();
        orCreateHolder.getClass();
        TaskExecutors.runAsync(new ManagerTask(orCreateHolder, 2), "JmdnsManager_stopSrch");
    }

    @Override
    public final String getName() {
        return "inet";
    }

    /**
     * Fires the registrar's callbacks with an ExplorerCallback of kind 0 for this explorer. It
     * throws if attach has not supplied a RegistrarListener whose owner is a RegistrarService.
     */
    @Override
    public final void refresh() {
        RegistrarService registrarService = (RegistrarService) ((RegistrarListener) this.discoveryListener).owner;
        registrarService.getClass();
        ExplorerCallback callback = new ExplorerCallback(this, 0);
        ServiceInfo serviceInfo = RegistrarService.localServiceInfo;
        registrarService.invokeCallbacks(callback);
    }

    /**
     * Synchronized with startIfEnabled, so a start and a stop cannot interleave their checks of
     * enabled. Op 0 tears down JmDNS completely.
     */
    @Override
    public final synchronized void stop() {
        if (enabled) {
            JmdnsManager orCreateHolder = getOrCreateHolder();
            orCreateHolder.getClass();
            TaskExecutors.runAsync(new ManagerTask(orCreateHolder, 0), "JmdnsManager_stop");
            return;
        }
        LogFacade.debug("JmdnsExplorer", "JmdnsExplorer is not enabled - stop ignored.", null);
    }

    /**
     * Only the wifiEth flag of the preference is consulted, so any other network type leads to
     * stop().
     */
    @Override
    public final void onStateChange(NetworkPreference preference) {
        LogFacade.debug("JmdnsExplorer", "onNetworkEvent " + preference.toString(), null);
        if (preference.wifiEth) {
            startIfEnabled();
        } else {
            stop();
        }
    }

    /**
     * Synchronized, so concurrent callers share a single holder. The JmdnsController gets a
     * back-reference to this explorer. started begins false, so ManagerTask ignores ops until the
     * start task sets it.
     */
    public final synchronized JmdnsManager getOrCreateHolder() {
        if (this.jmdnsHolder == null) {
            Context context = this.context;
            JmdnsManager manager = new JmdnsManager();
            manager.impl = new JmdnsController(manager, context, this);
            manager.started = false;
            this.jmdnsHolder = manager;
        }
        return this.jmdnsHolder;
    }

    /**
     * Reads discoveryListener and serviceListener at call time, so attach must set them first or
     * the start task receives nulls.
     */
    public final synchronized void startIfEnabled() {
        if (this.enabled) {
            JmdnsManager orCreateHolder = getOrCreateHolder();
            DiscoveryListener discoveryListener = this.discoveryListener;
            DeviceService2 deviceService2 = this.serviceListener;
            orCreateHolder.getClass();
            TaskExecutors.runAsync(new ThreeArgTask(orCreateHolder, discoveryListener, deviceService2, 9), "JmdnsManager_start");
        } else {
            LogFacade.debug("JmdnsExplorer", "JmdnsExplorer is not enabled. Skipping start", null);
        }
    }
}
