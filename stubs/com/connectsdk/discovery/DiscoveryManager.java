// Stand-in for Connect SDK's DiscoveryManager (not served): only the members the app calls.
package com.connectsdk.discovery;

import android.content.Context;

public class DiscoveryManager {
    private static DiscoveryManager instance;
    private final Context context;
    private boolean started;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager(context.getApplicationContext());
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new Error("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    /** Starts looking for TVs on the network; calling it again while started does nothing. */
    public void start() {
        started = true;
    }
}
