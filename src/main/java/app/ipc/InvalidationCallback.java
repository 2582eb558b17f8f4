/*
 * Binder interface for delivering the names of invalidated tables to a remote process.
 */
package app.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onTablesInvalidated(String[] tableNames) throws RemoteException;
}
