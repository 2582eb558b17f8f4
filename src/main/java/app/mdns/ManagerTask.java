/*
 * Runs a single op, selected by an int code, against the JmdnsController inside a JmdnsManager.
 * JmdnsDiscoveryManager builds these tasks and posts them to TaskExecutors. Every branch first
 * checks manager.started and, if it is false, only logs and returns, so ops queued before start or
 * after a stop do nothing. Op 0 is the full teardown and is the only branch here that clears
 * started. Ops 1 to 3 search, stop searching or clear the discovered cache, and any other value
 * clears the DiscoveryManager2 cache.
 */
package app.mdns;

import app.device.ServiceInfo;

import app.dispatch.JmdnsManager;

import discovery.DiscoverableService;
import discovery.ExplorerCallback;
import discovery.RegistrarService;

import listeners.RegistrarListener;

import platform.DiscoveryUtil;

import transport.LogFacade;

import java.io.IOException;

public final class ManagerTask implements Runnable {
    public final int op;
    public final JmdnsManager holder;

    public ManagerTask(JmdnsManager holder, int op) {
        this.op = op;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int op = this.op;
        JmdnsManager manager = this.holder;
        switch (op) {
            case 0:
                if (!manager.started) {
                    LogFacade.info("JmdnsManager", "Ignoring stop, already stopped.", null);
                    return;
                }
                // The listeners are detached before unregistering and closing, so events raised
                // during shutdown have no listener to reach.
                JmdnsController controller = (JmdnsController) manager.impl;
                controller.typeListener = null;
                controller.serviceListener = null;
                try {
                    controller.jmdns.unregisterAllServices();
                } catch (Exception e) {
                    LogFacade.error("JmdnsManager", "failed unregistering service", e);
                }
                // Only IOException from close is caught here. releaseResources sits in finally, so
                // it runs even if close throws something else, which then propagates past the
                // remaining cleanup.
                try {
                    LogFacade.info("JmdnsManager", "Stopping JMDNS", null);
                    controller.jmdns.close();
                } catch (IOException e) {
                    LogFacade.error("JmdnsManager", "Failed to stop JMDNS", e);
                    LogFacade.logEvent("JMDNS_STOP_FAILURE", 1, 1.0);
                } finally {
                    controller.releaseResources();
                }
                // This must run before the controller fields are nulled below, because it passes
                // the explorer, listener and device service that those lines clear.
                DiscoveryUtil.onExplorerStopped(controller.explorer, controller.discoveryListener, controller.deviceService);
                controller.clearDiscoveredCache();
                controller.jmdns = null;
                controller.discoveryListener = null;
                controller.serviceInfo = null;
                controller.deviceService = null;
                controller.clearCacheForDiscoveryManager2();
                // Resetting started makes every later op, including a second stop, log and return
                // until the holder is started again.
                manager.started = false;
                return;
            case 1:
                if (!manager.started) {
                    LogFacade.error("JmdnsManager", "Out of Order search call. This should not happen", null);
                    return;
                }
                JmdnsController searchController = (JmdnsController) manager.impl;
                searchController.search();
                return;
            case 2:
                if (!manager.started) {
                    LogFacade.error("JmdnsManager", "Out of Order stopSearch call. This should not happen", null);
                    return;
                }
                JmdnsController stopSearchController = (JmdnsController) manager.impl;
                stopSearchController.stopSearch();
                // This requires that the controller's discoveryListener is a RegistrarListener
                // whose owner is a RegistrarService, as set by attach.
                RegistrarService registrar = (RegistrarService) ((RegistrarListener) stopSearchController.discoveryListener).owner;
                registrar.getClass();
                DiscoverableService explorer = stopSearchController.explorer;
                // For JmdnsDiscoveryManager this address is "mdns", so that entry is marked as not
                // searching before callbacks of kind 1 fire.
                String address = explorer.getAddress();
                registrar.searchState.markNotSearching(address);
                ExplorerCallback callback = new ExplorerCallback(explorer, 1);
                ServiceInfo serviceInfo = RegistrarService.localServiceInfo;
                registrar.invokeCallbacks(callback);
                return;
            case 3:
                if (!manager.started) {
                    LogFacade.error("JmdnsManager", "Out of Order clearDiscoveredCache call. This should not happen", null);
                    return;
                }
                JmdnsController cacheController = (JmdnsController) manager.impl;
                cacheController.clearDiscoveredCache();
                return;
            // Reached by op 4 from resume() and also by any unexpected op value.
            default:
                if (!manager.started) {
                    LogFacade.error("JmdnsManager", "Out of Order clearCacheForDiscoveryManager2 call. This should not happen", null);
                    return;
                }
                JmdnsController dm2Controller = (JmdnsController) manager.impl;
                dm2Controller.clearCacheForDiscoveryManager2();
                return;
        }
    }
}
