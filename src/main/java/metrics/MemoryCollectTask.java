/*
 * Samples heap usage through MemoryMetricCollector.createReading and appends the result to the
 * collector's concurrent readings queue. startCollecting schedules it with kind 0 at a fixed rate;
 * both kinds behave the same.
 */
package metrics;

import timing.Timestamp;

import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryCollectTask implements Runnable {
    public final int type;
    public final MemoryMetricCollector collector;
    public final Timestamp perfSession;

    /**
     * The same Timestamp is reused on every run, and createReading adds its elapsed time to its
     * wall time to stamp each sample.
     */
    public MemoryCollectTask(MemoryMetricCollector memoryMetricCollector, Timestamp timestamp, int i) {
        this.type = i;
        this.collector = memoryMetricCollector;
        this.perfSession = timestamp;
    }

    @Override
    public final void run() {
        int i = this.type;
        Timestamp timestamp = this.perfSession;
        MemoryMetricCollector memoryMetricCollector = this.collector;
        switch (i) {
            case 0:
                AndroidMemoryReading createReading = memoryMetricCollector.createReading(timestamp);
                // createReading returns null for a null timestamp; such samples are skipped
                // instead of queued.
                if (createReading != null) {
                    memoryMetricCollector.readings.add(createReading);
                    return;
                }
                return;
            default:
                AndroidMemoryReading createReading2 = memoryMetricCollector.createReading(timestamp);
                if (createReading2 != null) {
                    memoryMetricCollector.readings.add(createReading2);
                    return;
                }
                return;
        }
    }
}
