// Stand-in for Firebase Performance internals (not served): only the called members.
package transport;

import metrics.AppState;
import metrics.PerfMetricBuilder;

/** Nothing is sent anywhere: metrics are dropped. */
public class MetricTransport {
    /**
     * Empty here; Firebase Performance sends these metrics to its backend.
     */
    public void dispatch(PerfMetricBuilder builder, AppState state) {
    }
}
