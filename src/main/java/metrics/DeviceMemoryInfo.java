/*
 * Captures memory information once, at construction: the process Runtime, the ActivityManager
 * service, and a MemoryInfo that getMemoryInfo fills immediately and that nothing refreshes later.
 */
package metrics;

import android.app.ActivityManager;
import android.content.Context;

import logging.AppLogger;

public final class DeviceMemoryInfo {
    public final Runtime runtime;
    public final Context context;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        AppLogger.getLogger();
    }

    public DeviceMemoryInfo(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        this.context = context;
        // The string "activity" is the Context.ACTIVITY_SERVICE name, so the cast to
        // ActivityManager holds.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
