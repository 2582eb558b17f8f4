// Stand-in for Firebase Performance internals (not served): only the called members.
package com.google.firebase.perf.v1;

import metrics.PerfMetricBuilder;

public final class PerfMetric {
    private PerfMetric() {
    }

    public static PerfMetricBuilder newBuilder() {
        return new PerfMetricBuilder();
    }
}
