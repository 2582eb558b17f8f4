// Stand-in for Firebase Crashlytics (not served): its internal Logger; only the members the app's copies of its code call.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final String TAG = "FirebaseCrashlytics";
    private static final Logger DEFAULT_LOGGER = new Logger(TAG);

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    /** Whether a message at level (android.util.Log levels) is written. */
    public boolean canLog(int level) {
        return Log.INFO <= level || Log.isLoggable(tag, level);
    }

    public void d(String text) {
        if (canLog(Log.DEBUG)) {
            Log.d(tag, text, null);
        }
    }

    public void w(String text, Throwable throwable) {
        if (canLog(Log.WARN)) {
            Log.w(tag, text, throwable);
        }
    }
}
