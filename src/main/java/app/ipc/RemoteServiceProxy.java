/*
 * Exposes a stored IBinder as this remote service's binder.
 */
package app.ipc;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
