// Stand-in for Connect SDK's LG webOS cast internals (R8 names; not served): only the called members.
package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

public class ConnectionManager {
    public static void k(ConnectionManager manager, JSONObject request, JSONObject response) {
    }

    public static void i(ConnectionManager manager, ConnectionManagerError error, String message) {
    }
}
