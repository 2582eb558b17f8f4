// Stand-in for Connect SDK's LG cast Logger: this replacement has no LG cast module, so there is no
// LG cast log. The two tasks the app's startup runs on it (R8 names a and c) report that in
// Android's log and do nothing else.
package com.connectsdk.service.webos.lgcast.common.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "LGCast";

    private Logger() {
    }

    public static void a() {
        Log.d(TAG, "no LG cast log in this Connect SDK replacement");
    }

    public static void c() {
        Log.d(TAG, "no LG cast log in this Connect SDK replacement");
    }
}
