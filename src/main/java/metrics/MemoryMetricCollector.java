/*
 * Samples JVM heap usage on its own single-thread scheduler and keeps the readings in a concurrent
 * queue. startCollecting schedules a MemoryCollectTask that runs at once and then once per
 * interval. Each run calls createReading and appends any non-null result.
 */
package metrics;

import core.ImageLoader;

import timing.Timestamp;

import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import logging.AppLogger;

import memory.util.MemoryUnits;

public final class MemoryMetricCollector {
    public static final AppLogger logger = AppLogger.getLogger();
    /**
     * Null until a schedule succeeds; it stays null if the executor rejects the task.
     */
    public ScheduledFuture collectionTask;
    /**
     * Stays -1 until startCollecting records the interval in milliseconds.
     */
    public long intervalMs;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue readings;
    public final Runtime runtime;

    public MemoryMetricCollector() {
        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        this.collectionTask = null;
        this.intervalMs = -1L;
        this.executor = scheduledExecutor;
        this.readings = new ConcurrentLinkedQueue();
        this.runtime = runtime;
    }

    /**
     * The interval is stored before scheduling. A non-positive interval makes scheduleAtFixedRate
     * throw IllegalArgumentException, which is not caught here; only a RejectedExecutionException
     * is logged, leaving collectionTask unchanged.
     */
    public final synchronized void startCollecting(long j, Timestamp timestamp) {
        this.intervalMs = j;
        try {
            this.collectionTask = this.executor.scheduleAtFixedRate(new MemoryCollectTask(this, timestamp, 0), 0L, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.error("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final AndroidMemoryReading createReading(Timestamp timestamp) {
        if (timestamp == null) {
            return null;
        }
        // The sample time is the timestamp's wall time plus elapsedMicros; for example, a wall
        // time of 1000000 and 250 elapsed give 1000250.
        long j = timestamp.wallTime;
        long time = j + timestamp.elapsedMicros();
        perfmodel.MemoryReadingBuilder newBuilder = AndroidMemoryReading.newBuilder();
        newBuilder.setTimestamp(time);
        // Used heap is total minus free; for example, 64 MiB total and 16 MiB free give 48 MiB.
        // That byte count is multiplied by ImageLoader.scaleFactor(5), divided by 1024 and
        // converted through MemoryUnits.fromBytes.
        long usedBytes = this.runtime.totalMemory() - this.runtime.freeMemory();
        newBuilder.setUsedMemory(MemoryUnits.fromBytes(ImageLoader.scaleFactor(5) * usedBytes / 1024L));
        return (AndroidMemoryReading) newBuilder.build();
    }
}
