/*
 * A shared compat instance that keeps the first application context and its start time.
 */
package monitorcompat;

import android.content.Context;

/**
 * Records the first start of the measurement SDK.
 */
public final class StartupHelper {
    public static final StartupHelper current = new StartupHelper();
    public Context context;
    public long startedAt;

    public void start(Context context) {
        // Only the first call records: later calls keep the first context and time, and a null
        // argument throws on the first call.
        if (this.context == null) {
            this.context = context.getApplicationContext();
            startedAt = System.currentTimeMillis();
        }
    }
}
