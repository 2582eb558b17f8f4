// Stand-in for Firebase Performance internals (not served): only the called members.
package metrics;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class PerfMetricBuilder {
    public Object metric;

    public void setGaugeMetric(GaugeMetric value) {
        metric = value;
    }

    public void setTraceMetric(TraceMetric value) {
        metric = value;
    }

    public void setNetworkRequestMetric(NetworkRequestMetric value) {
        metric = value;
    }
}
