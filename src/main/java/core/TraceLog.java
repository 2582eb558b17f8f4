/*
 * Static helpers over android.util.Log, plus named timers in a shared map. The map exists only
 * after startTimers, so metric kinds 2 to 4 do nothing before that call, while kind 1 always logs.
 */
package core;

import android.util.Log;

import java.io.IOException;

public class TraceLog
{

    public static void warning(String arg0, String arg1, Exception arg2)
    {
        Log.w(arg0, arg1, arg2);
    }

    public static void info(String arg0, String arg1, Object arg2)
    {
        // A null arg2 adds nothing; otherwise a space and its text are added, so ("T", "start", 5)
        // logs "start 5".
        Log.i(arg0, arg1 + (arg2 == null ? "" : " " + arg2));
    }

    public static void debug(String arg0, String arg1, Object arg2)
    {
        Log.d(arg0, arg1 + (arg2 == null ? "" : " " + arg2));
    }

    public static void error(String arg0, String arg1, IOException arg2)
    {
        Log.e(arg0, arg1, arg2);
    }

    /** Start times of the running metric timers, by name; made by startTimers. */
    private static volatile java.util.Map<String, Long> timers;

    public static synchronized void startTimers()
    {
        // The method is synchronized, so only the first call makes the map, and later calls keep
        // the timers that are running.
        if (timers == null) {
            timers = new java.util.concurrent.ConcurrentHashMap<>();
        }
    }

    /** A metric as a log line. Kind 1 counts arg2; 2 starts a timer, 3 stops it logging the time taken, 4 drops it. */
    public static void metric(String arg0, int arg1, double arg2)
    {
        java.util.Map<String, Long> running = timers;
        // elapsedRealtime counts from boot and ignores wall-clock changes, so durations stay right
        // when the clock is set.
        long now = android.os.SystemClock.elapsedRealtime();
        if (arg1 == 1) {
            Log.i("Metrics", arg0 + " += " + arg2);
        } else if (running != null && arg1 == 2) {
            running.put(arg0, now);
        } else if (running != null && (arg1 == 3 || arg1 == 4)) {
            // remove serves kinds 3 and 4; stopping a name that never started finds null and logs
            // nothing. A start at 1000 ms and a stop at 1250 logs "x took 250 ms".
            Long start = running.remove(arg0);
            if (arg1 == 3 && start != null) {
                Log.i("Metrics", arg0 + " took " + (now - start) + " ms");
            }
        }
    }

    public static void error(String arg0, String arg1, Object arg2)
    {
        // A Throwable goes to Log.e with its stack trace; any other value is appended as text.
        if (arg2 instanceof Throwable) {
            Log.e(arg0, arg1, (Throwable) arg2);
        } else {
            Log.e(arg0, arg1 + (arg2 == null ? "" : " " + arg2));
        }
    }
}
