/*
 * Gives each pending control callback a new id and stores the callback under it.
 */
package routing;

import android.util.SparseArray;

/** A route provider's pending control requests, by request id. */
public final class RouteProvider2 {
    public final SparseArray pendingCallbacks = new SparseArray();
    private int nextRequestId = 1;

    public final synchronized int addPending(PendingControlCallback callback) {
        // Ids start at 1 and rise under the lock, so concurrent calls never share an id.
        int id = nextRequestId++;
        pendingCallbacks.put(id, callback);
        return id;
    }
}
