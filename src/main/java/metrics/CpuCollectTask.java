/*
 * Takes one CPU reading from CpuMetricCollector at the given timestamp and appends it to the
 * collector's readings queue; both kind values do the same thing.
 */
package metrics;

import timing.Timestamp;

import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuCollectTask implements Runnable {
    public final int type;
    public final CpuMetricCollector collector;
    public final Timestamp perfSession;

    /**
     * The same Timestamp object is handed to createReading on every run, including when the task
     * repeats.
     */
    public CpuCollectTask(CpuMetricCollector cpuMetricCollector, Timestamp timestamp, int i) {
        this.type = i;
        this.collector = cpuMetricCollector;
        this.perfSession = timestamp;
    }

    @Override
    public final void run() {
        int i = this.type;
        Timestamp timestamp = this.perfSession;
        CpuMetricCollector cpuMetricCollector = this.collector;
        switch (i) {
            case 0:
                CpuMetricReading createReading = cpuMetricCollector.createReading(timestamp);
                // A null reading is skipped, so the queue holds only readings that were actually
                // produced.
                if (createReading != null) {
                    cpuMetricCollector.readings.add(createReading);
                    return;
                }
                return;
            default:
                CpuMetricReading createReading2 = cpuMetricCollector.createReading(timestamp);
                if (createReading2 != null) {
                    cpuMetricCollector.readings.add(createReading2);
                    return;
                }
                return;
        }
    }
}
