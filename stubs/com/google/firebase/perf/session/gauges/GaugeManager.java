// Stand-in for Firebase Performance (not served): remembers which session gauges are collected for.
package com.google.firebase.perf.session.gauges;

import perfmodel.SessionContext;

public final class GaugeManager {
    public String activeSessionId;
    public SessionContext activeContext;

    /** Starts collecting gauges for the session. */
    public static void d(GaugeManager manager, String sessionId, SessionContext context) {
        synchronized (manager) {
            manager.activeSessionId = sessionId;
            manager.activeContext = context;
        }
    }

    /** Stops collecting gauges for the session, if it is the active one. */
    public static void a(GaugeManager manager, String sessionId, SessionContext context) {
        synchronized (manager) {
            if (sessionId != null && sessionId.equals(manager.activeSessionId)) {
                manager.activeSessionId = null;
                manager.activeContext = null;
            }
        }
    }
}
