/*
 * Tracks callbacks registered with a multi-instance invalidation service. When a callback's
 * process dies, it removes the entry keyed by that callback's Integer cookie from the service's b
 * collection.
 */
package app.ipc;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        this.service.b.remove(Integer.valueOf(((Integer) cookie).intValue()));
    }
}
