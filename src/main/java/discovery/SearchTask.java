package discovery;

import java.util.ArrayList;
import java.util.TimerTask;

import org.apache.thrift.TException;

import transport.Log;

/**
 * Timer task that ends the current discovery search.
 */
public final class SearchTask extends TimerTask {

    public final CastFragment owner;

    public SearchTask(CastFragment castFragment) {
        owner = castFragment;
    }

    @Override
    public final void run() {
        // Holds the searches lock so the list cannot change between the empty check, the copy and
        // the clear.
        synchronized (owner.searches) {
            try {
                Log.debug("EndpointDiscoveryService", String.format("Complete search for: %s", owner.searches), null);

                if (owner.searches.isEmpty()) {
                    owner.finishSearch(null);
                } else {
                    // Passes a copy so the client never iterates the live list.
                    owner.client.cancelSearches(new ArrayList(owner.searches));
                }
            } catch (TException e) {
                Log.error("EndpointDiscoveryService", "Exception in canceling searches", e);
                owner.searches.clear();
                owner.finishSearch(null);
            }
        }
    }
}
