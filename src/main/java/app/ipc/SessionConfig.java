/*
 * Holds fixed settings: application context, name, store, helper factory, observer list, query and
 * transaction executors, and two flags used by isAllowed. The observers reference is stored
 * without copying and can be reassigned.
 */
package app.ipc;

import android.content.Context;

import app.dbhelper.HelperFactory;
import app.store.ConfigStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SessionConfig {
    public final Context appContext;
    public final String name;
    public final ConfigStore store;
    public final HelperFactory handle;
    public List observers;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean enabled;
    public final boolean strictOrder;

    public SessionConfig(Context appContext, String name, HelperFactory handle, ConfigStore store, ArrayList observers, boolean flag, int mode, Executor queryExecutor, Executor transactionExecutor, boolean enabled, boolean strictOrder) {
        this.appContext = appContext;
        this.name = name;
        this.store = store;
        this.handle = handle;
        this.observers = observers;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.enabled = enabled;
        this.strictOrder = strictOrder;
    }

    /**
     * Returns false for a downward step (from greater than to) when strictOrder is set, and
     * otherwise returns enabled. For example, 3 to 2 under strictOrder gives false even if
     * enabled, while 2 to 3 or 2 to 2 gives enabled.
     */
    public final boolean isAllowed(int from, int to) {
        if (from > to && this.strictOrder) {
            return false;
        }
        return this.enabled;
    }
}
