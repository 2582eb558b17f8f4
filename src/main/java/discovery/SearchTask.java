/*
 * Timer task that ends a pending endpoint search for its owning service. While holding the lock on
 * the owner's refreshing id set, it reports completion if the set is empty, or else hands the
 * registrar a copy of the ids to add. If the registrar throws a TException, the error is logged,
 * the id set is emptied and completion is reported anyway.
 */
package discovery;

import java.util.ArrayList;
import java.util.TimerTask;

import org.apache.thrift.TException;

import transport.Log;

public final class SearchTask extends TimerTask {

    public final EndpointDiscoveryService owner;

    public SearchTask(EndpointDiscoveryService castFragment) {
        owner = castFragment;
    }

    @Override
    public final void run() {
        // Locking the id set keeps it from changing between the emptiness check and the copy.
        synchronized (owner.refreshingExplorerIds) {
            try {
                Log.debug("EndpointDiscoveryService", String.format("Complete search for: %s", owner.refreshingExplorerIds), null);

                if (owner.refreshingExplorerIds.isEmpty()) {
                    owner.searchComplete(null);
                } else {
                    // A new ArrayList gives the registrar a snapshot, independent of later changes
                    // to the set.
                    owner.registrar.addDevices(new ArrayList(owner.refreshingExplorerIds));
                }
            } catch (TException e) {
                Log.error("EndpointDiscoveryService", "Exception in canceling searches", e);
                // The ids are cleared before completion is reported, so the failed search is not
                // left pending.
                owner.refreshingExplorerIds.clear();
                owner.searchComplete(null);
            }
        }
    }
}
