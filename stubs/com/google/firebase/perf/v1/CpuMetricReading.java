// Stand-in for Firebase Performance (not served): one CPU reading, time and user/system CPU time.
package com.google.firebase.perf.v1;

public final class CpuMetricReading {
    public final long clientTimeUs;
    public final long userTimeUs;
    public final long systemTimeUs;

    public CpuMetricReading(long clientTimeUs, long userTimeUs, long systemTimeUs) {
        this.clientTimeUs = clientTimeUs;
        this.userTimeUs = userTimeUs;
        this.systemTimeUs = systemTimeUs;
    }
}
