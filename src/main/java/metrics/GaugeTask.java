/*
 * Passes a GaugeManager, a session id and a SessionContext to one of two static GaugeManager
 * methods; the kind decides which: 0 calls d, any other value calls a.
 */
package metrics;

import perfmodel.SessionContext;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeTask implements Runnable {
    public final int type;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final SessionContext sessionContext;

    /**
     * All three arguments are captured at construction, so a delayed run uses the values from when
     * the task was created.
     */
    public GaugeTask(GaugeManager gaugeManager, String str, SessionContext sessionContext, int i) {
        this.type = i;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.sessionContext = sessionContext;
    }

    @Override
    public final void run() {
        int i = this.type;
        GaugeManager gaugeManager = this.gaugeManager;
        SessionContext sessionContext = this.sessionContext;
        String str = this.sessionId;
        switch (i) {
            case 0:
                GaugeManager.d(gaugeManager, str, sessionContext);
                return;
            default:
                GaugeManager.a(gaugeManager, str, sessionContext);
                return;
        }
    }
}
