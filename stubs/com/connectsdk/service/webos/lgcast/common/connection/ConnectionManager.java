// Stand-in for Connect SDK's LG cast ConnectionManager. This replacement discovers no LG webOS TV,
// so no LG cast connection is ever opened; the two callbacks the app dispatches to it (R8 names k
// for a received message and i for an error) only log what they receive.
package com.connectsdk.service.webos.lgcast.common.connection;

import android.util.Log;

import org.json.JSONObject;

public final class ConnectionManager {
    private static final String TAG = "LGCast";

    public static void k(ConnectionManager manager, JSONObject message, JSONObject payload) {
        Log.w(TAG, "LG cast message without a connection: " + message);
    }

    public static void i(ConnectionManager manager, ConnectionManagerError error, String message) {
        Log.w(TAG, "LG cast connection error " + error + ": " + message);
    }
}
